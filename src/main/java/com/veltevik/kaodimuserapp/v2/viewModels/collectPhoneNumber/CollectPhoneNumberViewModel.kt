/*
 * The phone-collection view model's contract: two checks that start requests, and four LiveData
 * flags the screen observes to learn what to do next.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.collectPhoneNumber

import androidx.lifecycle.LiveData

interface CollectPhoneNumberViewModel {

    fun checkInEmail(email: String)

    fun checkInPhoneNumber(number: String)

    fun observeGoToVerifyPhone(): LiveData<Boolean>

    fun observeHideProgress(): LiveData<Boolean>

    fun observeNavigateToInviteAndEarn(): LiveData<Boolean>

    fun observePhoneNumberTaken(): LiveData<Boolean>
}
