/*
 * Extension helpers for Android views, text, images, lists and input fields. Most of them change a
 * view right away, such as its visibility, margins, padding, tint or enabled state. Others install
 * a listener that reacts later to scrolling, layout passes, window insets, focus or clicks. Small
 * pieces of state live on the view itself: the plain String tag holds the key set used by getKey,
 * setKey and applyOnce, and the R.id.cached_listener_key tag holds the key for
 * applyCachedListener. Two RxJava pipelines do the slower work: one measures a name list on a
 * computation thread, and the other scrolls a list to the top after items are inserted at position
 * 0.
 */
package com.ixtadex.common_ui.util

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.SystemClock
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.util.Patterns
import android.view.ActionMode
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView

import androidx.annotation.AnimRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.content.getSystemService
import androidx.core.text.HtmlCompat
import androidx.core.view.children
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import androidx.paging.PagingData
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textfield.TextInputLayout
import com.ixtadex.common_ui.R
import com.ixtadex.common_ui.common.ImageLoader
import com.ixtadex.mobile.domain.interfaces.BrandingData
import com.ixtadex.mobile.domain.interfaces.IBrandingProvider
import com.ixtadex.mobile.domain.interfaces.ImageUrlProvider
import com.ixtadex.mobile.domain.interfaces.getLargestImageUrl

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject

import java.util.concurrent.TimeUnit

import timber.log.Timber

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.target.Target

fun EditText.showKeyboard() {
  // The keyboard is requested only when the field actually takes focus. If there is no
  // InputMethodManager, nothing happens.
  if (requestFocus()) {
    context.getSystemService<InputMethodManager>()?.showSoftInput(
      this,
      InputMethodManager.SHOW_IMPLICIT
    )
  }
}

fun Fragment.hideKeyboard() {
  // When the fragment is not attached to an activity, activity is null and the call does nothing.
  activity?.hideKeyboard()
}

fun Activity.hideKeyboard() {
  // When nothing has focus, a new View is created so the Context overload always gets a view to
  // pass.
  hideKeyboard(currentFocus ?: View(this))
}

fun Context.hideKeyboard(view: View, clearFocus: Boolean = true) {
  getSystemService<InputMethodManager>()?.hideSoftInputFromWindow(view.windowToken, 0)
  // Focus is cleared only when asked and only when the view holds it. This lets scroll-driven
  // hiding keep the field focused.
  if (clearFocus && view.hasFocus()) {
    view.clearFocus()
  }
}

fun RecyclerView.autoHideKeyboardOnScroll() {
  addOnScrollListener(object : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
      super.onScrollStateChanged(recyclerView, newState)
      // Reacts only when a drag starts, not on fling or settle. It passes clearFocus = false, so
      // the focused field keeps focus.
      if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
        context.hideKeyboard(recyclerView, false)
      }
    }
  })
}

fun RecyclerView.liftViewOnScroll(target: View) {
  val lifter = ViewLifter(target)
  addOnScrollListener(object : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
      super.onScrolled(recyclerView, dx, dy)
      // Recomputed on every scroll event. The value is true once the content has scrolled more
      // than 5 px from the top and becomes false again within those first 5 px.
      lifter.isLifted = computeVerticalScrollOffset() > 5
    }
  })
}

fun RecyclerView.addOnScrollStateChangeListener(callback: (RecyclerView, Int) -> Unit) {
  addOnScrollListener(object : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
      super.onScrollStateChanged(recyclerView, newState)
      callback(recyclerView, newState)
    }
  })
}

fun RecyclerView.addOnScrollListener(callback: (dx: Int, dy: Int) -> Unit) {
  addOnScrollListener(object : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
      super.onScrolled(recyclerView, dx, dy)
      callback(dx, dy)
    }
  })
}

/**
 * setOnScrollChangeListener keeps a single listener, so calling this and autoHideKeyboardOnScroll
 * on the same NestedScrollView leaves only the later call's listener in place.
 */
fun NestedScrollView.liftViewOnScroll(target: View) {
  val lifter = ViewLifter(target)
  setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
    lifter.isLifted = scrollY > 5
  })
}

fun NestedScrollView.autoHideKeyboardOnScroll(
  hideAfter: Int = 20
) {
  // The keyboard is hidden only while scrolling down and past hideAfter px. For example, moving
  // from 10 to 30 with the default of 20 hides it, but moving from 30 back to 25 does not. A
  // context that is not an Activity does nothing.
  setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, newScrollY, _, oldScrollY ->
    if ((oldScrollY < newScrollY) and (newScrollY > hideAfter)) {
      (context as? Activity)?.hideKeyboard()
    }
  })
}

fun View.getWidthDp() = width.pxToDp(context)

fun View.getHeightDp() = height.pxToDp(context)

fun Int.pxToDp(context: Context): Int {
  // Divides by the display density and rounds to the nearest int. For example, 100 px at density
  // 2.75 gives 36.36, which becomes 36 dp.
  val size =  this / context.resources.displayMetrics.density
  return Math.round(size)
}

fun Int.dpToPx(context: Context): Int {
  // Multiplies by the density and rounds. For example, 16 dp at density 2.75 gives 44 px.
  val size = this * context.resources.displayMetrics.density
  return Math.round(size)
}

@JvmName("dpToPixels")
fun dpToPx(dp: Int, context: Context): Int = dp.dpToPx(context)

fun View.makeGone() {
  visibility = View.GONE
}

fun View.makeVisible() {
  visibility = View.VISIBLE
}

fun View.makeInvisible() {
  visibility = View.INVISIBLE
}

fun View.show() = makeVisible()

fun View.hide() = makeGone()

/**
 * Returns the condition so the call can be used directly as an if test. The view becomes GONE when
 * the condition is true.
 */
fun View.hideIf(condition: Boolean): Boolean {
  visibility = if (condition) View.GONE else View.VISIBLE
  return condition
}

infix fun View?.showIf(condition: Boolean): Boolean {
  // A null receiver changes nothing but still returns the condition, so callers branch the same
  // way.
  this?.visibility = if (condition) View.VISIBLE else View.GONE
  return condition
}

/**
 * Runs block on the view only when it is shown; the view is both receiver and argument.
 */
inline fun <T : View> T?.showIf(condition: Boolean, block: T.(T) -> Unit): Boolean {
  if (showIf(condition)) this?.let { block(it, it) }
  return condition
}

fun TextView.showAndSetTextIfNotBlank(value: CharSequence?) {
  // Blank or null text hides the view and leaves its previous text in place. Text is assigned only
  // when it is shown.
  if (showIf(!value.isNullOrBlank())) {
    text = value
  }
}

inline fun <T : View> T.showAndApplyIf(
  condition: Boolean,
  block: T.() -> Unit
) = this.apply {
  // The block runs only when the view was made VISIBLE. The view is returned in both cases.
  if (showIf(condition)) block(this)
}

// Keys are stored in the view tag as a ", "-separated string
fun View.getKey(key: String): Boolean {
  // A tag that is not a String is treated as holding no keys.
  return ((tag as? String) ?: "").split(", ").toSet().contains(key)
}

fun View.setKey(key: String, value: Boolean) {
  // Rebuilds the whole set on each call. Any non-String tag is therefore replaced by the joined
  // key string.
  var set = ((tag as? String) ?: "").split(", ").toSet()
  set = if (value) set + key else set - key
  tag = set.joinToString(", ")
}

fun View.getAndSetKey(key: String, value: Boolean): Boolean {
  // Reads before writing, so the result is the value as it was before this call.
  val previousValue = getKey(key)
  setKey(key, value)
  return previousValue
}

/**
 * Runs block (which sets the view's listeners) again only when key differs from the key of the
 * last run, so listeners that capture a state are replaced when the state changes.
 */
inline fun <T : View> T.applyCachedListener(key: Any?, block: T.() -> Unit): T {
  // A null key never matches the stored value, so a null key makes block run on every call. For
  // example, keys "a" then "a" run block once, while "a" then "b" run it twice.
  if (getTag(R.id.cached_listener_key) != key || getTag(R.id.cached_listener_key) == null) {
    block(this)
    setTag(R.id.cached_listener_key, key)
  }
  return this
}

inline fun <T : View> T.applyOnce(
  key: String = "key",
  block: T.() -> Unit
): T {
  // Every call that uses the default key shares the same flag, so only the first such block on a
  // view runs.
  if (!getKey(key)) {
    block(this)
    setKey(key, true)
  }
  return this
}

fun TextView.getWidthOfText(text: String): Int {
  val rect = Rect()
  val paint = this.paint
  paint.getTextBounds(text, 0, text.length, rect)
  // left plus width is the right edge of the text bounds, which also counts any inset of the
  // glyphs from the origin.
  return rect.left + rect.width()
}

fun TextView.formatUserNameList(usersNames: Collection<String>) {
  // Zero or one name needs no measuring. Only two or more names wait for layout and go through the
  // width search.
  if (usersNames.isEmpty()) {
    text = null
    return
  }
  if (usersNames.size == 1) {
    text = usersNames.first()
    return
  }
  afterMeasured {
    val container = this
    // The width is read after the first layout with a nonzero size. The search then runs on a
    // computation thread, and the result is set on the main thread.
    val maxWidth = container.measuredWidth
    usersListTagSingle(usersNames, maxWidth)
      .subscribeOn(Schedulers.computation())
      .observeOn(AndroidSchedulers.mainThread())
      .doOnSuccess {
        container.text = it
      }.doOnError {
        // If no label fits, the text is cleared and the error is logged.
        container.text = null
        Timber.e(it, it.message)
      }.subscribe()
  }
}

// Emits the longest recipients label that still fits into maxWidth
private fun TextView.usersListTagSingle(usersNames: Collection<String>, maxWidth: Int): Single<Spanned> {
  return Single.create { emitter ->
    val container = this@usersListTagSingle
    // Tries the full label first. Width is measured on the plain string, so the HTML markup in the
    // resource is not counted.
    val allRecipientsSpan = container.allRecipientsSpanned(usersNames)
    val width = container.getWidthOfText(allRecipientsSpan.toString())
    if (width < maxWidth) {
      emitter.onSuccess(allRecipientsSpan)
      return@create
    }
    // Starts from all names but the last, with counter 1, and drops one more name per pass. For
    // example, with A, B, C and D it tries "A, B, C" with 1, then "A, B" with 2, then "A" with 3.
    var list = usersNames.take(usersNames.size - 1).toMutableList()
    var counter = 1
    while (list.isNotEmpty()) {
      val labelSpan = container.manyRecipientsSpanned(list, counter)
      val w = container.getWidthOfText(labelSpan.toString())
      if (w < maxWidth) {
        emitter.onSuccess(labelSpan)
        return@create
      } else {
        list.removeAt(list.size - 1)
        counter++
      }
    }
    // Reached only when even a single name with its counter is too wide.
    emitter.onError(Throwable("Got an error while calculating spanned user tag on TextView.formatUserNameList (common_ui.util.WidgetExtensions)"))
  }
}

private fun TextView.allRecipientsSpanned(usersNames: Collection<String>): Spanned {
  val container = this
  val recipientsSize = usersNames.size
  // For more than two names, all but the last are joined. With exactly two, only the first is
  // taken, so A and B become "A" and "B" in the label.
  val participants = usersNames.take(
    if (recipientsSize > 2) recipientsSize - 1 else 1
  ).joinToString(", ")
  val label = container.context.getString(
    R.string.two_recipients_label,
    participants, usersNames.last()
  )
  return HtmlCompat.fromHtml(label, HtmlCompat.FROM_HTML_MODE_LEGACY)
}

private fun TextView.manyRecipientsSpanned(
  list: MutableList<String>,
  counter: Int
): Spanned {
  val container = this
  val label = container.context.getString(
    R.string.many_recipients_label,
    list.joinToString(", "),
    counter
  )
  return HtmlCompat.fromHtml(label, HtmlCompat.FROM_HTML_MODE_LEGACY)
}

inline fun <T : View> T.afterMeasured(crossinline f: T.() -> Unit) {
  viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
      // Layout passes with a zero width or height are skipped. The listener removes itself before
      // calling f, so f runs at most once.
      if (measuredWidth > 0 && measuredHeight > 0) {
        viewTreeObserver.removeOnGlobalLayoutListener(this)
        f()
      }
    }
  })
}

fun View.setMarginPx(
  left: Int? = null,
  top: Int? = null,
  right: Int? = null,
  bottom: Int? = null
) {
  val container = this
  // The cast needs the parent's layout params to be MarginLayoutParams. Null arguments keep the
  // current margins.
  val params = container.layoutParams as ViewGroup.MarginLayoutParams
  left?.let {
    params.leftMargin = left
  }

  top?.let {
    params.topMargin = top
  }

  right?.let {
    params.rightMargin = right
  }

  bottom?.let {
    params.bottomMargin = bottom
  }

  // The params are assigned back so the view requests a new layout with the changed margins.
  container.layoutParams = params
}

/**
 * Each default is read from the current padding, so only the sides passed in change.
 */
fun View.setPaddingPx(
  left: Int = paddingLeft,
  top: Int = paddingTop,
  right: Int = paddingRight,
  bottom: Int = paddingBottom
) {
  setPadding(left, top, right, bottom)
}


fun Activity.getStatusBarHeight(): Int {
  val rectangle = Rect()
  val window: Window = window
  // Returns the top of the window's visible display frame. When nothing covers the top of the
  // window, this can be 0.
  window.decorView.getWindowVisibleDisplayFrame(rectangle)
  return rectangle.top
}

fun TextInputLayout.clearError() {
  if (error != null) {
    error = null
    // The error area is turned off only when no helper text is set. A helper text, when present,
    // keeps the area enabled.
    if (helperText == null) {
      isErrorEnabled = false
    }
  }
}

fun Context.getMutatedDrawable(
  @DrawableRes drawableRes: Int,
  @ColorRes drawableTint: Int,
  heightPx: Int,
  widthPx: Int
  ): Drawable? {
  // mutate gives this drawable its own state, so the tint does not spread to other uses of the
  // same resource. The bounds are set with width first, then height.
  return ContextCompat.getDrawable(this, drawableRes)?.mutate()?.apply {
    setTint(ContextCompat.getColor(this@getMutatedDrawable, drawableTint))
    setBounds(0, 0, widthPx, heightPx)
  }
}

fun TextView.tintDrawables(@ColorRes tint: Int) {
  val color = ContextCompat.getColor(context, tint)

  fun TextView.tintDrawablesUpdate(index: Int): Drawable? {
    // The slots are indexed 0 to 3 as start, top, end and bottom. Empty slots stay null.
    return compoundDrawablesRelative[index]?.mutate()?.apply {
      setTint(color)
    }
  }

  val start = tintDrawablesUpdate(0)
  val top = tintDrawablesUpdate(1)
  val end = tintDrawablesUpdate(2)
  val bottom = tintDrawablesUpdate(3)
  // The tinted copies are set back so the view draws them instead of the originals.
  setCompoundDrawablesRelative(start, top, end, bottom)
}

fun String.addDrawableToStart(
  context: Context,
  @DrawableRes drawableRes: Int,
  @ColorRes drawableTint: Int,
  heightPx: Int,
  widthPx: Int
):SpannableString {
  val drawable = context.getMutatedDrawable(drawableRes, drawableTint, heightPx, widthPx)
  // Two spaces are prepended. The image replaces the first one, and the second leaves a gap before
  // the text. Without a drawable, the text keeps its two leading spaces.
  val imageStr = SpannableString("  $this")
  drawable?.let {
    val imageSpan = ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM)
    imageStr.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
  }
  return imageStr
}

/**
 * Null or blank gives false without running the matcher. Otherwise the whole string must match the
 * web URL pattern.
 */
inline val String?.isValidUrl get() = this?.isNotBlank() ?: false && Patterns.WEB_URL.matcher(this).matches()

fun String.addDrawableToEnd(
  context: Context,
  @DrawableRes drawableRes: Int,
  @ColorRes drawableTint: Int,
  heightPx: Int,
  widthPx: Int
): SpannableString {
  val drawable = context.getMutatedDrawable(drawableRes, drawableTint, heightPx, widthPx)
  // Two spaces are appended, and the span covers only the last one, so one space separates the
  // text from the image.
  val imageStr = SpannableString("$this  ")
  imageStr.setSpan(
    drawable?.let {
      ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM)
    },
    imageStr.length-1, imageStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
  )
  return imageStr
}

fun RecyclerView.ViewHolder.getString(@StringRes resId: Int) =
  itemView.context.getString(resId)

fun RecyclerView.ViewHolder.getQuantityString(
  @PluralsRes resId: Int,
  quantity: Int,
  vararg formatArgs: Any?
) = itemView.context.resources.getQuantityString(resId, quantity, *formatArgs)

fun RecyclerView.ViewHolder.getColor(@ColorRes resId: Int): Int =
  ContextCompat.getColor(itemView.context, resId)

/**
 * The color applies to every state.
 */
fun Int.asColorStateList(): ColorStateList = ColorStateList.valueOf(this)

fun ImageView.loadFromUrlItem(
  loader: ImageLoader,
  item: ImageUrlProvider?,
  centerCrop: Boolean = false,
  crossFade: Boolean = false
) {
  // The branding secondary color shows behind the image until the image loads. The branding
  // missing-photo icon is the placeholder.
  setBackgroundColor(getBrandingData().secondaryColor)
  loadUrl(
    url = item?.getLargestImageUrl(),
    loader = loader,
    centerCrop = centerCrop,
    crossFade = crossFade,
    placeholderRes = getBrandingData().missingPhotoIcon,
  )
}

fun ImageView.loadUrl(
  url: String?,
  loader: ImageLoader,
  centerCrop: Boolean = false,
  crossFade: Boolean = false,
  transform: Boolean = true,
  overrideSize: Boolean = false,
  @DrawableRes placeholderRes: Int? = null
) {
  // When the loader has no request manager, nothing is loaded. Otherwise each option is added only
  // when its flag is set, before the request goes into this view.
  loader.glideRequestManager?.load(url)?.apply {
    placeholderRes?.let { placeholder(it) }
    if (crossFade) transition(DrawableTransitionOptions.withCrossFade())
    if (centerCrop) centerCrop()
    if (!transform) dontTransform()
    // SIZE_ORIGINAL loads the image at its own pixel size instead of the view's size.
    if (overrideSize) override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
  }?.into(this)
}

fun ImageView.clear(imageLoader: ImageLoader) {
  imageLoader.glideRequestManager?.clear(this)
}

fun RecyclerView.animateInitialLoad(
  @AnimRes animId: Int = R.anim.layout_enter_from_bottom_medium
) {
  layoutAnimation = AnimationUtils.loadLayoutAnimation(context, animId)
  // The animation runs on the next layout pass. layoutAnimation stays set on the RecyclerView
  // afterwards.
  scheduleLayoutAnimation()
}

fun <T : Any, VH : RecyclerView.ViewHolder> PagedListAdapter<T, VH>.submitListAnimated(
  pagedList: PagedList<T>,
  recyclerView: RecyclerView,
  scrollToTop: Boolean = true
) {
  // Animates only when moving from a null or empty list to a non-empty one.
  if (currentList.isNullOrEmpty() and pagedList.isNotEmpty()) {
    recyclerView.animateInitialLoad()
  }
  submitList(pagedList) {
    // The scroll runs in the commit callback, after the new list has been applied.
    if (scrollToTop) recyclerView.smoothScrollToPosition(0)
  }
}

fun <T: Any, VH : RecyclerView.ViewHolder> PagingDataAdapter<T, VH>.submitListAnimated(
  lifecycle: Lifecycle,
  pagedList: PagingData<T>,
  recyclerView: RecyclerView,
  scrollToTop: Boolean = true
) {
  // The item count is checked before the new data is submitted.
  if(itemCount == 0) {
    recyclerView.animateInitialLoad()
  }
  submitData(lifecycle, pagedList)
  // The scroll is issued right after submitData returns.
  if (scrollToTop) {
    recyclerView.smoothScrollToPosition(0)
  }
}

fun <T, VH : RecyclerView.ViewHolder> ListAdapter<T, VH>.submitListAnimated(
  list: List<T>,
  recyclerView: RecyclerView
) {
  // Unlike the paged variants, this one never scrolls.
  if (itemCount == 0 && list.isNotEmpty()) {
    recyclerView.animateInitialLoad()
  }
  submitList(list)
}

// Emits the number of items inserted at the top of the adapter
fun RecyclerView.Adapter<*>.observeItemsInserted(): Observable<Int> {
  val itemsInsertedSubject = PublishSubject.create<Int>()
  // Only insertions that start at position 0 are emitted. For example, an insert of 3 items at
  // position 0 emits 3, while appending at the end emits nothing.
  val observer = object : RecyclerView.AdapterDataObserver() {
    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
      super.onItemRangeInserted(positionStart, itemCount)
      if (positionStart == 0) {
        itemsInsertedSubject.onNext(itemCount)
      }
    }
  }
  // The observer is registered when a subscriber subscribes and unregistered when that
  // subscription ends or is disposed.
  return itemsInsertedSubject
    .doOnSubscribe { registerAdapterDataObserver(observer) }
    .doFinally { unregisterAdapterDataObserver(observer) }
}

fun RecyclerView.autoScrollToTopWhenNewItemsInserted(
  adapter: RecyclerView.Adapter<*>,
  delayMills: Long = 500L
): Disposable {
  // The caller owns the returned Disposable and must dispose it to stop observing the adapter. The
  // delay runs before the scroll is applied on the main thread.
  return adapter
    .observeItemsInserted()
    .delay(delayMills, TimeUnit.MILLISECONDS)
    .observeOn(AndroidSchedulers.mainThread())
    .subscribe { newItemCount ->
      if (newItemCount < 10) {
        smoothScrollToPosition(0)
      } else {
        scrollToPosition(0)
      }
    }
}

fun ViewGroup.inflateContent(@LayoutRes layoutId: Int) {
  // attachToRoot is true, so the inflated layout is added as a child of this group.
  LayoutInflater.from(context).inflate(layoutId, this, true)
}

fun View.useAttrs(
  attributeSet: AttributeSet?,
  attrs: IntArray,
  block: TypedArray.(TypedArray) -> Unit
) {
  // The default style attribute and resource are both 0, so the values come only from attributeSet
  // and the theme.
  val typedArray = context.theme.obtainStyledAttributes(
    attributeSet,
    attrs,
    0,
    0
  )
  block.invoke(typedArray, typedArray)
  // The typed array is recycled after block returns, so block must not keep it.
  typedArray.recycle()
}

fun <T> RecyclerView.showItems(
  animated: Boolean = false,
  items: List<T>,
  @LayoutRes itemLayoutId: Int,
  onBind: (item: T, position: Int, view: View) -> Unit
) {
  val container = this
  if (animated) {
    container.animateInitialLoad(R.anim.layout_enter_from_bottom_medium)
  }
  // A new adapter is created on every call. It reads items by position and passes each item view
  // to onBind without caching anything.
  val adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(
      parent: ViewGroup,
      viewType: Int
    ): RecyclerView.ViewHolder {
      val view = LayoutInflater.from(parent.context).inflate(itemLayoutId, parent, false)
      return object : RecyclerView.ViewHolder(view) {}
    }

    override fun getItemCount(): Int {
      return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
      val item = items[position]
      val view = holder.itemView
      onBind(item, position, view)
    }
  }
  container.adapter = adapter
}

fun View.setEnabledRecursive(enabled: Boolean) {
  isEnabled = enabled
  // Walks the tree depth first and sets every descendant to the same state.
  if (this is ViewGroup) children.forEach { child -> child.setEnabledRecursive(enabled) }
}

fun View.getBrandingData(): BrandingData {
  return getBrandingProvider().getBrandingData()
}

val View.brandingData: BrandingData @JvmName("brandingData") get() = getBrandingData()

fun View.getBrandingProvider(): IBrandingProvider {
  // In layout preview, a fixed mock provider is used in place of the context's provider.
  return if (isInEditMode) {
    getMockBrandingProvider()
  } else {
    context.getBrandingProvider()
  }
}

fun View.getMockBrandingProvider(): IBrandingProvider {
  return object : IBrandingProvider {
    override fun getBrandingData(): BrandingData {
      return BrandingData.create(
        context = context,
        primary = getResColor(R.color.system_blue),
        secondary = getResColor(R.color.system_green),
        missingPhotoIcon = R.drawable.icn_photo_missing_light,
        missingPhotoIconDark = R.drawable.icn_photo_missing_dark,
      )
    }

    /**
     * The mock ignores color changes, so its branding data stays fixed.
     */
    override fun setBrandingColors(primary: Int, secondary: Int) {}
  }
}

// Approximates the number of characters per line from the screen width
fun TextView.setEllipsized(text: CharSequence?, lineCount: Int = Int.MAX_VALUE) {
  if (text.isNullOrBlank()) return
  // The character budget for one line scales with the screen width in pixels. It is multiplied by
  // lineCount to give the total.
  val MAX_CHARACTER_COUNT_ONE_LINE =
    context.resources.displayMetrics.widthPixels * 0.046296296296296294
  val MAX_CHARACTER_COUNT_MULTIPLE_LINES = MAX_CHARACTER_COUNT_ONE_LINE * lineCount

  // With the default lineCount, the budget is so large that the text is set unchanged. Blank or
  // null text returns early and leaves the old text in place.
  if (text.length <= MAX_CHARACTER_COUNT_MULTIPLE_LINES)
    setText(text)
  else {
    val stopAt = minOf(text.length, MAX_CHARACTER_COUNT_MULTIPLE_LINES.toInt())
    // Cuts the text at the budget, trims it and appends "...". This is the suffix that
    // isEllipsized looks for.
    setText(text.subSequence(0, stopAt).trim().toString() + "...")
  }
}

fun TextView.isEllipsized(): Boolean {
  val textEndsWithEllipses = text.endsWith("...")
  val layout = layout
  // Before the first layout, layout is null and only the "..." suffix is checked.
  val hasEllipsisCountInLastLine = layout != null && lineCount > 0 &&
          layout.getEllipsisCount(layout.lineCount - 1) > 0
  return textEndsWithEllipses || hasEllipsisCountInLastLine
}

@ColorInt
fun View.getResColor(@ColorRes id: Int): Int {
  return context.getResColor(id)
}

fun View.padTopForStatusBar() {
  setOnApplyWindowInsetsListener { v, insets ->
    val statusBarSize = insets.systemWindowInsetTop
    // The top padding is replaced by the inset on every dispatch, so the view's original top
    // padding is not kept.
    v.setPadding(v.paddingLeft, statusBarSize, v.paddingRight, v.paddingBottom)
    // The insets are returned unconsumed, so child views still receive them.
    insets
  }
}

fun View.marginTopForStatusBar() {
  setOnApplyWindowInsetsListener { v, insets ->
    v.setMarginPx(top = insets.systemWindowInsetTop)
    insets
  }
}

fun View.clickWithDebounce(debounceTime: Long = 600L, action: () -> Unit) {
  this.setOnClickListener(object : View.OnClickListener {
    private var lastClickTime: Long =
      0

    override fun onClick(v: View) {
      // Clicks within debounceTime of the last accepted click are dropped without resetting the
      // timer. For example, with 600 ms, clicks at 1000, 1400 and 1700 run the action at 1000 and
      // 1700 only.
      if (SystemClock.elapsedRealtime() - lastClickTime < debounceTime) {
        return
      }
      else action()
      lastClickTime = SystemClock.elapsedRealtime()
    }
  })
}

fun TextView.setAppearance(context: Context, resId: Int) {
  setTextAppearance(resId)
}

fun TextInputLayout.setErrorAsHelperText(
  errorText: CharSequence?,
  defaultHelper: CharSequence? = null
) {
  // A null or blank error picks the neutral stroke color, and a non-blank error picks red. A blank
  // error text is still shown as the helper.
  val colorFilterState = errorText
    ?.takeIf { !it.isBlank() }
    ?.let {
      R.color.red_input_stroke_color
    } ?: R.color.asphalt_input_stroke_color

  val strokeColorFilterState =
    AppCompatResources.getColorStateList(
      context,
      colorFilterState
    )

  // With a null errorText the helper is defaultHelper, or none: the helper shown may be an earlier
  // error.
  this.helperText = errorText ?: defaultHelper
  this.setBoxStrokeColorStateList(strokeColorFilterState)
  // The same color list tints both the box stroke and the helper text.
  this.setHelperTextColor(strokeColorFilterState)
}

fun EditText.setHintWhenInFocus(hintText: String) {
  // This replaces any focus listener already set. The hint is shown only while the field has
  // focus.
  setOnFocusChangeListener { _, hasFocus ->
    hint = if (!hasFocus) {
      ""
    } else hintText
  }
}

fun EditText.disableCopy() {
  this.isLongClickable = false
  // Long click is turned off, and onCreateActionMode returns false, so the selection action mode
  // with copy and paste is not started.
  this.customSelectionActionModeCallback = object : ActionMode.Callback {
    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
      return false
    }

    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
      return false
    }

    override fun onDestroyActionMode(mode: ActionMode) {}

    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
      return false
    }
  }
}

fun View.addPopupMenu(
  menuRes: Int,
  action: MenuItem.() -> Unit
): PopupMenu {
  // The themed wrapper styles the popup. Icons are forced on only on API 29 and later.
  val wrapper = ContextThemeWrapper(context, R.style.PopupMenuTheme)
  val menu = PopupMenu(wrapper, this)
  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
    menu.setForceShowIcon(true)
  }
  menu.menuInflater.inflate(menuRes, menu.menu)
  // Every item click runs the action and returns true, so the click counts as handled.
  menu.setOnMenuItemClickListener { item ->
    item.action()
    true
  }
  // The menu is returned without being shown, so the caller must call show.
  return menu
}

fun View.shakeAnimation(): Animation {
  // The animation is only loaded. The caller has to start it on a view.
  return AnimationUtils.loadAnimation(context, R.anim.shake_animation)
}

fun doNothing() {}
