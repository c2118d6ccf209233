/*
 * Binds the fragment_send_recognition layout, whose root is a FrameLayout, to typed fields for
 * each required child. These include labelled text inputs, two buttons, a switch, a keyboard
 * accessory area, a scroll container and a nested GIF comment box binding. inflate builds the tree
 * and passes it to bind. bind looks up twenty-two children by ID in a fixed order, binds the GIF
 * child through GifCommentBoxBinding, and builds the object only after every lookup succeeds. The
 * first missing child ends the search with a NullPointerException naming its resource.
 * mainContainer is the root itself, not a looked-up child.
 */
package com.ixtadex.recognition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixtadex.recognition.R;

public final class FragmentSendRecognitionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView accessoryImageView;

  @NonNull
  public final View bottomEmptySpaceView;

  /**
   * This is a nested binding, not a view. It is built by passing the view found under
   * R.id.gifContainer to GifCommentBoxBinding.bind, and the GIF box's own views are reached
   * through it.
   */
  @NonNull
  public final GifCommentBoxBinding gifContainer;

  @NonNull
  public final FrameLayout keyboardAccessoryLayout;

  /**
   * Refers to the same FrameLayout that rootView holds and getRoot returns.
   */
  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final TextInputLayout messageInput;

  /**
   * Found by its own ID rather than read from messageInput, so each needs its own ID in the
   * layout. pointsInputEditText is found the same way.
   */
  @NonNull
  public final TextInputEditText messageInputEditText;

  @NonNull
  public final AppCompatTextView messageLabelTextView;

  @NonNull
  public final AppCompatTextView pageTitleTextView;

  @NonNull
  public final TextInputLayout pointsInput;

  @NonNull
  public final TextInputEditText pointsInputEditText;

  @NonNull
  public final AppCompatTextView pointsLabelTextView;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final SwitchCompat privacySwitch;

  @NonNull
  public final TextInputLayout recipientsInput;

  @NonNull
  public final AppCompatTextView recipientsLabelTextView;

  /**
   * Found by ID as a child here, unlike mainContainer, which is the root.
   */
  @NonNull
  public final NestedScrollView scrollViewContainer;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final TextInputLayout skillsInput;

  @NonNull
  public final AppCompatTextView skillsLabelTextView;

  @NonNull
  public final AppCompatTextView switchLabelTextView;

  @NonNull
  public final TextInputLayout valueInput;

  @NonNull
  public final AppCompatTextView valueLabelTextView;

  /**
   * Private: only bind calls it, after every lookup has found its view, so none of the
   * twenty-three public fields is ever null.
   */
  private FragmentSendRecognitionBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView accessoryImageView, @NonNull View bottomEmptySpaceView,
      @NonNull GifCommentBoxBinding gifContainer, @NonNull FrameLayout keyboardAccessoryLayout,
      @NonNull FrameLayout mainContainer, @NonNull TextInputLayout messageInput,
      @NonNull TextInputEditText messageInputEditText,
      @NonNull AppCompatTextView messageLabelTextView,
      @NonNull AppCompatTextView pageTitleTextView, @NonNull TextInputLayout pointsInput,
      @NonNull TextInputEditText pointsInputEditText,
      @NonNull AppCompatTextView pointsLabelTextView, @NonNull Button primaryButton,
      @NonNull SwitchCompat privacySwitch, @NonNull TextInputLayout recipientsInput,
      @NonNull AppCompatTextView recipientsLabelTextView,
      @NonNull NestedScrollView scrollViewContainer, @NonNull Button secondaryButton,
      @NonNull TextInputLayout skillsInput, @NonNull AppCompatTextView skillsLabelTextView,
      @NonNull AppCompatTextView switchLabelTextView, @NonNull TextInputLayout valueInput,
      @NonNull AppCompatTextView valueLabelTextView) {
    this.rootView = rootView;
    this.accessoryImageView = accessoryImageView;
    this.bottomEmptySpaceView = bottomEmptySpaceView;
    this.gifContainer = gifContainer;
    this.keyboardAccessoryLayout = keyboardAccessoryLayout;
    this.mainContainer = mainContainer;
    this.messageInput = messageInput;
    this.messageInputEditText = messageInputEditText;
    this.messageLabelTextView = messageLabelTextView;
    this.pageTitleTextView = pageTitleTextView;
    this.pointsInput = pointsInput;
    this.pointsInputEditText = pointsInputEditText;
    this.pointsLabelTextView = pointsLabelTextView;
    this.primaryButton = primaryButton;
    this.privacySwitch = privacySwitch;
    this.recipientsInput = recipientsInput;
    this.recipientsLabelTextView = recipientsLabelTextView;
    this.scrollViewContainer = scrollViewContainer;
    this.secondaryButton = secondaryButton;
    this.skillsInput = skillsInput;
    this.skillsLabelTextView = skillsLabelTextView;
    this.switchLabelTextView = switchLabelTextView;
    this.valueInput = valueInput;
    this.valueLabelTextView = valueLabelTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSendRecognitionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendRecognitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false for the inflater, so parent only supplies layout params. The
    // root is then added once, only if requested. A true flag with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_send_recognition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSendRecognitionBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block so the missing view's ID can be reported.
    int id;
    missingId: {
      // id is set before every lookup, so after a break it holds the ID of the child that was not
      // found.
      id = R.id.accessoryImageView;
      ImageView accessoryImageView = ViewBindings.findChildViewById(rootView, id);
      if (accessoryImageView == null) {
        break missingId;
      }

      id = R.id.bottomEmptySpaceView;
      View bottomEmptySpaceView = ViewBindings.findChildViewById(rootView, id);
      if (bottomEmptySpaceView == null) {
        break missingId;
      }

      id = R.id.gifContainer;
      View gifContainer = ViewBindings.findChildViewById(rootView, id);
      if (gifContainer == null) {
        break missingId;
      }
      // The nested binding is made right after its view is found. If GifCommentBoxBinding.bind
      // throws, that exception reaches the caller instead of this method's missing-view message,
      // and the later lookups do not run.
      GifCommentBoxBinding binding_gifContainer = GifCommentBoxBinding.bind(gifContainer);

      id = R.id.keyboardAccessoryLayout;
      FrameLayout keyboardAccessoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (keyboardAccessoryLayout == null) {
        break missingId;
      }

      // The root is taken by cast, with no lookup, so id keeps R.id.keyboardAccessoryLayout and
      // this step cannot break out. A root that is not a FrameLayout throws ClassCastException
      // here, after the first four lookups.
      FrameLayout mainContainer = (FrameLayout) rootView;

      id = R.id.messageInput;
      TextInputLayout messageInput = ViewBindings.findChildViewById(rootView, id);
      if (messageInput == null) {
        break missingId;
      }

      id = R.id.messageInputEditText;
      TextInputEditText messageInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (messageInputEditText == null) {
        break missingId;
      }

      id = R.id.messageLabelTextView;
      AppCompatTextView messageLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageLabelTextView == null) {
        break missingId;
      }

      id = R.id.pageTitleTextView;
      AppCompatTextView pageTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (pageTitleTextView == null) {
        break missingId;
      }

      id = R.id.pointsInput;
      TextInputLayout pointsInput = ViewBindings.findChildViewById(rootView, id);
      if (pointsInput == null) {
        break missingId;
      }

      id = R.id.pointsInputEditText;
      TextInputEditText pointsInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (pointsInputEditText == null) {
        break missingId;
      }

      id = R.id.pointsLabelTextView;
      AppCompatTextView pointsLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (pointsLabelTextView == null) {
        break missingId;
      }

      id = R.id.primaryButton;
      // The lookup result is checked against Button on assignment; a view of an unrelated type
      // under this ID throws ClassCastException rather than the missing-view error. The same holds
      // for privacySwitch and the other typed lookups.
      Button primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.privacySwitch;
      SwitchCompat privacySwitch = ViewBindings.findChildViewById(rootView, id);
      if (privacySwitch == null) {
        break missingId;
      }

      id = R.id.recipientsInput;
      TextInputLayout recipientsInput = ViewBindings.findChildViewById(rootView, id);
      if (recipientsInput == null) {
        break missingId;
      }

      id = R.id.recipientsLabelTextView;
      AppCompatTextView recipientsLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (recipientsLabelTextView == null) {
        break missingId;
      }

      id = R.id.scrollViewContainer;
      NestedScrollView scrollViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewContainer == null) {
        break missingId;
      }

      id = R.id.secondaryButton;
      Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.skillsInput;
      TextInputLayout skillsInput = ViewBindings.findChildViewById(rootView, id);
      if (skillsInput == null) {
        break missingId;
      }

      id = R.id.skillsLabelTextView;
      AppCompatTextView skillsLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (skillsLabelTextView == null) {
        break missingId;
      }

      id = R.id.switchLabelTextView;
      AppCompatTextView switchLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (switchLabelTextView == null) {
        break missingId;
      }

      id = R.id.valueInput;
      TextInputLayout valueInput = ViewBindings.findChildViewById(rootView, id);
      if (valueInput == null) {
        break missingId;
      }

      id = R.id.valueLabelTextView;
      AppCompatTextView valueLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (valueLabelTextView == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups found their views. The root is cast again for
      // rootView, giving the same reference as mainContainer.
      return new FragmentSendRecognitionBinding((FrameLayout) rootView, accessoryImageView,
          bottomEmptySpaceView, binding_gifContainer, keyboardAccessoryLayout, mainContainer,
          messageInput, messageInputEditText, messageLabelTextView, pageTitleTextView, pointsInput,
          pointsInputEditText, pointsLabelTextView, primaryButton, privacySwitch, recipientsInput,
          recipientsLabelTextView, scrollViewContainer, secondaryButton, skillsInput,
          skillsLabelTextView, switchLabelTextView, valueInput, valueLabelTextView);
    }
    // Reached only through a break. For example, if privacySwitch is absent, id is
    // R.id.privacySwitch, and the message ends with that ID's full resource name from
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
