/*
 * Holds the state of the bonus detail screen and turns a redemption into one Completable. The
 * chosen proof (none, a URL or a photo) lives in a behavior subject that redeemBonus reads at call
 * time. Wellness form data is produced lazily: each subscription to wellnessFormData runs
 * setupFitnessAppConnection, which feeds the subject from the health connection stream. That
 * stream's subscription is held in a SerialDisposable, so a new setup disposes the old one.
 * onCleared disposes the last one.
 */
package com.ixtadex.bonus

import android.app.Application
import com.ixtadex.bonus.wellness.WellnessGoal
import com.ixtadex.common_ui.common.RxViewModel
import com.ixtadex.common_ui.util.MediaStoreAdapter
import com.ixtadex.common_ui.util.compressImage
import com.ixtadex.mobile.data.repository.BonusRepo
import com.ixtadex.mobile.domain.interfaces.ApiType
import com.ixtadex.mobile.domain.interfaces.IWellnessManager
import com.ixtadex.mobile.domain.model.bonus.EarnBonusInput
import com.ixtadex.mobile.domain.model.bonus.IBehaviorBonus
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.SerialDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import timber.log.Timber

class BonusDetailViewModel(
  private val context: Application,
  private val bonusRepo: BonusRepo,
  private val wellnessManager: IWellnessManager
) : RxViewModel() {
  /**
   * Read once at construction, so a later change to the repo's selection does not reach this view
   * model.
   */
  val bonus: IBehaviorBonus? = bonusRepo.selectedBonus

  /**
   * Starts as None, so hasPhotoProof and redeemBonus always find a value to check.
   */
  val proofSubject = BehaviorSubject.createDefault<BonusProof>(BonusProof.None)

  /**
   * Progress is pushed only on the photo upload path, and values emitted before anyone subscribes
   * are lost.
   */
  private val uploadProgressSubject = PublishSubject.create<Double>()
  val uploadProgress: Observable<Double>
    get() = uploadProgressSubject

  private val wellnessFormDataSubject = BehaviorSubject.create<WellnessFormData>()
  private val connectionDisposable = SerialDisposable()
  /**
   * The doOnSubscribe lambda runs at subscribe time, after wellnessGoal below has been
   * initialised, so it does not see the field's default null.
   */
  val wellnessFormData: Observable<WellnessFormData> =
      wellnessFormDataSubject
          .doOnSubscribe { setupFitnessAppConnection(wellnessGoal) }

  /**
   * If the latest form value is None, Error or absent, only the field changes. The next Goal built
   * in setup then picks it up.
   */
  var wellnessGoalManualValue: Long? = null
    set(value) {
      field = value
      (wellnessFormDataSubject.value as? WellnessFormData.Goal)?.let {
        wellnessFormDataSubject.onNext(it.copy(currentManualValue = value))
      }
    }

  /**
   * Null when no bonus is selected, which makes setup emit None.
   */
  val wellnessGoal = bonus?.let { WellnessGoal.createFromBonus(it) }

  val hasPhotoProof: Boolean
    get() = proofSubject.value is BonusProof.Photo

  val isConnectedToHealthApi: Boolean
    get() = wellnessManager.getTypeConnected().contains(ApiType.HEALTH)

  val canConnectToHealthApi: Boolean
    get() = wellnessManager.availableTypes.contains(ApiType.HEALTH)

  fun setProofUrl(value: String) {
    proofSubject.onNext(BonusProof.Url(value))
  }

  fun setProofPhoto(media: MediaStoreAdapter.Media) {
    proofSubject.onNext(BonusProof.Photo(media))
  }

  /**
   * With no bonus or id, it completes without calling the repo. A photo is compressed on the io
   * scheduler and uploaded with progress. The URL is filled only for Url proof, so photo proof
   * sends a null URL.
   */
  fun redeemBonus(caption: String?, isPrivate: Boolean): Completable {
    val input =
        bonus?.id?.let {
          EarnBonusInput(
              itemId = it,
              caption = caption,
              isPrivate = isPrivate,
              proofOfCompletionUrl = (proofSubject.value as? BonusProof.Url)?.url
              )
        }
    return if (input != null) {
      (proofSubject.value as? BonusProof.Photo)?.let {
        context.compressImage(it.media.uri)
            .subscribeOn(Schedulers.io())
            .flatMapCompletable { image ->
              bonusRepo.redeemBonus(input, image, uploadProgressSubject)
            }
      }
          ?: bonusRepo.redeemBonus(input)
    } else {
      Completable.complete()
    }
  }

  private fun setupFitnessAppConnection(goal: WellnessGoal?) {
    if (goal == null) {
      wellnessFormDataSubject.onNext(WellnessFormData.None)
      return
    }

    // Each connection emission switches to a fresh read and cancels one still running. For
    // example, true with a reading of 5000 gives Goal(true, true, 5000, manual, goal), while false
    // gives Goal(false, false, -1, ...). A failure of the connection stream itself becomes Error
    // and ends it.
    connectionDisposable.set(wellnessManager.observerConnection
        .switchMapSingle {
          // -1 stands for "no value available from the health app"
          val dailyValue =
              if (it) goal.getDailyCurrentValueFromHealthApp() else Single.just(-1)
          dailyValue
              .onErrorReturn {
                // The failed read is logged and mapped to -1, so the form shows an unconnected
                // state instead of an error.
                Timber.e(it, "Data read from Google Fit failed!")
                -1
              }
              .map<WellnessFormData> { dailyCurrentValueFromHealthApp ->
                val isFitAppConnected = dailyCurrentValueFromHealthApp >= 0
                WellnessFormData.Goal(
                    isFitAppConnected,
                    isFitAppConnected,
                    dailyCurrentValueFromHealthApp.toLong(),
                    wellnessGoalManualValue,
                    goal)
              }
        }
        .onErrorReturn { WellnessFormData.Error(it) }
        .subscribeOn(Schedulers.io())
        // Values only: a connection stream that completes (an empty health API) must not end the subject, which
        // keeps the manual value and is fed again by the next subscription's setup.
        .subscribe(wellnessFormDataSubject::onNext))
  }

  /**
   * Stops the health connection feed before the base class clears its own subscriptions.
   */
  override fun onCleared() {
    connectionDisposable.dispose()
    super.onCleared()
  }

  sealed class BonusProof {
    object None : BonusProof()

    class Url(val url: String) : BonusProof()

    class Photo(val media: MediaStoreAdapter.Media) : BonusProof()
  }

  sealed class WellnessFormData {
    object None : WellnessFormData()

    /**
     * In setup, both flags are always set from the same check, the reading being at least zero.
     */
    data class Goal(
      val isFitAppConnected: Boolean,
      val useFitnessAppValue: Boolean,
      val currentFitAppValue: Long?,
      val currentManualValue: Long?,
      val goal: WellnessGoal
    ) : WellnessFormData()

    class Error(val throwable: Throwable) : WellnessFormData()
  }
}
