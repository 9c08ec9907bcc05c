package com.milara.hires.hires.viewmodel

import app.playlist.data.PlaylistRepository
import com.milara.hires.network.base.BaseViewModel
import kotlinx.coroutines.Job

class SplashViewModel(val repository: PlaylistRepository) : BaseViewModel() {
    /**
     * Starts null and is not assigned in this class; callers must null-check it.
     */
    var job: Job? = null
}
