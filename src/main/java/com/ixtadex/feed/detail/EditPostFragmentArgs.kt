/*
 * Carries the three arguments of the post-editing screen and converts them to and from a Bundle or
 * a SavedStateHandle under the keys "editType", "message" and "commentId". toBundle and fromBundle
 * are inverses, as are toSavedStateHandle and fromSavedStateHandle, so key names and type rules
 * must be kept in step across all four methods. editType is stored as Parcelable or Serializable
 * depending on which interface EditType implements at runtime, and each method throws
 * UnsupportedOperationException when it implements neither. All three keys are required on read,
 * and only commentId may hold a null value.
 */
package com.ixtadex.feed.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.ixtadex.feed.detail.EditPostFragment.Companion.EditType
import java.io.Serializable

/**
 * commentId is nullable, but both readers still require its key to be present, so a missing
 * comment id must be written as an explicit null entry rather than left out.
 */
data class EditPostFragmentArgs(
    val editType: EditType,

    val message: String,

    val commentId: String?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The Parcelable check runs first, so a type implementing both interfaces is stored with
        // putParcelable; fromBundle reads it back with a plain get and a cast, which accepts
        // either form.
        if (Parcelable::class.java.isAssignableFrom(EditType::class.java)) {
            result.putParcelable("editType", this.editType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EditType::class.java)) {
            result.putSerializable("editType", this.editType as Serializable)
        } else {
            throw UnsupportedOperationException(EditType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("message", this.message)
        // Written even when null so that the key exists, because fromBundle throws on an absent
        // key and a post without a comment id would otherwise fail to round-trip.
        result.putString("commentId", this.commentId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(EditType::class.java)) {
            // Same Parcelable-before-Serializable order as toBundle, so both stores hold editType
            // in the same form.
            result.set("editType", this.editType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EditType::class.java)) {
            result.set("editType", this.editType as Serializable)
        } else {
            throw UnsupportedOperationException(EditType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("message", this.message)
        // As in toBundle, a null commentId is stored as a present key with a null value, which
        // fromSavedStateHandle accepts.
        result.set("commentId", this.commentId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditPostFragmentArgs {
            // Set before any read so that the Parcelable or Serializable editType value can be
            // resolved with this module's classes when the bundle is unparcelled.
            bundle.setClassLoader(EditPostFragmentArgs::class.java.classLoader)
            val __editType : EditType?
            if (bundle.containsKey("editType")) {
                if (Parcelable::class.java.isAssignableFrom(EditType::class.java) ||
                    Serializable::class.java.isAssignableFrom(EditType::class.java)) {
                    // A null value stored under the key gets past the cast and is rejected by the
                    // check below, so a present but null editType fails just like a missing one.
                    __editType = bundle.get("editType") as EditType?
                    if (__editType == null) {
                        throw IllegalArgumentException(
                            "Argument \"editType\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(EditType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"editType\" is missing and does not have an android:defaultValue")
            }

            // message must be present and non-null; an empty string passes both checks.
            val __message : String?
            if (bundle.containsKey("message")) {
                __message = bundle.getString("message")
                if (__message == null) {
                    throw IllegalArgumentException(
                        "Argument \"message\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"message\" is missing and does not have an android:defaultValue")
            }
            val __commentId : String?
            if (bundle.containsKey("commentId")) {
                // A present key with a null value yields a null commentId, which is what toBundle
                // writes in that case; only an absent key is an error.
                __commentId = bundle.getString("commentId")
            } else {
                throw IllegalArgumentException(
                    "Required argument \"commentId\" is missing and does not have an android:defaultValue")
            }
            // The !! never fires here, because every null path above has already thrown.
            return EditPostFragmentArgs(
                editType = __editType!!,
                message = __message!!, commentId = __commentId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EditPostFragmentArgs {
            // Applies the same checks, in the same order, as fromBundle, but reads from
            // SavedStateHandle, which needs no class loader setup.
            val __editType : EditType?
            if (savedStateHandle.contains("editType")) {
                if (Parcelable::class.java.isAssignableFrom(EditType::class.java) ||
                    Serializable::class.java.isAssignableFrom(EditType::class.java)) {
                    __editType = savedStateHandle.get<EditType?>("editType")
                    if (__editType == null) {
                        throw IllegalArgumentException(
                            "Argument \"editType\" is marked as non-null but was passed a null value"
                        )
                    }
                } else {
                    throw UnsupportedOperationException(EditType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"editType\" is missing and does not have an android:defaultValue")
            }

            val __message : String?
            if (savedStateHandle.contains("message")) {
                __message = savedStateHandle["message"]
                if (__message == null) {
                    throw IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"message\" is missing and does not have an android:defaultValue")
            }
            // Same rule as fromBundle: the key must exist, but its value may be null.
            val __commentId : String?
            if (savedStateHandle.contains("commentId")) {
                __commentId = savedStateHandle["commentId"]
            } else {
                throw IllegalArgumentException(
                    "Required argument \"commentId\" is missing and does not have an android:defaultValue")
            }
            return EditPostFragmentArgs(
                editType = __editType!!,
                message = __message!!, commentId = __commentId)
        }
    }
}
