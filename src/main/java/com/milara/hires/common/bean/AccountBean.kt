/*
 * Holds the signed-in account and its payment and premium flags as one observable object for data
 * binding, and persists each property to MmkvStore under a key equal to its name. Values are read
 * from the store once, when the object is first accessed. After that, getters return the in-memory
 * fields. Every setter updates its field, writes a non-null value back under the same key, then
 * fires the matching BR notification so bound views refresh.
 */
package com.milara.hires.common.bean

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import app.storage.kv.MmkvStore
import com.milara.hires.common.BR
import java.io.Serializable

/**
 * Kotlin initializes this object on first access, so every MmkvStore.get below runs at that moment
 * and never again for the life of the process.
 */
object AccountBean : BaseObservable(), Serializable {
    @get:Bindable
    @set:Bindable
    var accountId: String? = MmkvStore.get("accountId", "000000")
        set(value) {
            field = value
            // Assigning null still updates the field and notifies observers but skips the write,
            // so the store keeps its previous value and the next process start reads that old
            // value back.
            value?.let { MmkvStore.put("accountId", it) }
            // The notification comes after the write, so an observer that reads the store when
            // notified already sees the new value.
            notifyPropertyChanged(BR.accountId)
        }

    @get:Bindable
    @set:Bindable
    var accountType: Int? = MmkvStore.get("accountType", -1)
        set(value) {
            field = value
            value?.let { MmkvStore.put("accountType", it) }
            notifyPropertyChanged(BR.accountType)
        }

    @get:Bindable
    @set:Bindable
    var accountState: Boolean? = MmkvStore.get("accountState", false)
        set(value) {
            field = value
            value?.let { MmkvStore.put("accountState", it) }
            notifyPropertyChanged(BR.accountState)
        }

    @get:Bindable
    @set:Bindable
    var accountName: String? = MmkvStore.get("accountName", "")
        set(value) {
            field = value
            value?.let { MmkvStore.put("accountName", it) }
            notifyPropertyChanged(BR.accountName)
        }

    @get:Bindable
    @set:Bindable
    var accountThreePartyId: String? = MmkvStore.get("accountThreePartyId", "")
        set(value) {
            field = value
            value?.let { MmkvStore.put("accountThreePartyId", it) }
            notifyPropertyChanged(BR.accountThreePartyId)
        }

    @get:Bindable
    @set:Bindable
    var userNickname: String? = MmkvStore.get("userNickname", "")
        set(value) {
            field = value
            value?.let { MmkvStore.put("userNickname", it) }
            notifyPropertyChanged(BR.userNickname)
        }

    @get:Bindable
    @set:Bindable
    var changePlayList: Boolean? = MmkvStore.get("changePlayList", false)
        set(value) {
            field = value
            value?.let { MmkvStore.put("changePlayList", it) }
            notifyPropertyChanged(BR.changePlayList)
        }

    /**
     * paySuccess, paySuccessId and paySuccessType are separate keys set one at a time, and each
     * assignment sends its own notification. An observer can therefore see a new flag paired with
     * the previous id or type until the remaining setters have run.
     */
    @get:Bindable
    @set:Bindable
    var paySuccess: Boolean? = MmkvStore.get("paySuccess", false)
        set(value) {
            field = value
            value?.let { MmkvStore.put("paySuccess", it) }
            notifyPropertyChanged(BR.paySuccess)
        }

    @get:Bindable
    @set:Bindable
    var paySuccessId: String? = MmkvStore.get("paySuccessId", "")
        set(value) {
            field = value
            value?.let { MmkvStore.put("paySuccessId", it) }
            notifyPropertyChanged(BR.paySuccessId)
        }

    @get:Bindable
    @set:Bindable
    var paySuccessType: String? = MmkvStore.get("paySuccessType", "")
        set(value) {
            field = value
            value?.let { MmkvStore.put("paySuccessType", it) }
            notifyPropertyChanged(BR.paySuccessType)
        }

    @get:Bindable
    @set:Bindable
    var premiumState: Int? = MmkvStore.get("premiumState", 0)
        set(value) {
            field = value
            value?.let { MmkvStore.put("premiumState", it) }
            notifyPropertyChanged(BR.premiumState)
        }

    @get:Bindable
    @set:Bindable
    var premiumTime: String? = MmkvStore.get("premiumTime", "")
        set(value) {
            field = value
            value?.let { MmkvStore.put("premiumTime", it) }
            notifyPropertyChanged(BR.premiumTime)
        }
}
