package com.milara.hires.usercenter.viewmodel

import app.data.repository.UserDataRepository
import com.milara.hires.network.base.BaseViewModel

/**
 * Adds no members to BaseViewModel beyond holding the repository.
 */
class MyCollectionViewModel(val repository: UserDataRepository): BaseViewModel() {
}
