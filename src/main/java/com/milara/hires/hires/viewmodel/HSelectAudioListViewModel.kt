/*
 * Binds SelectAudioListBaseViewModel to a PlaylistRepository and adds nothing of its own.
 */
package com.milara.hires.hires.viewmodel

import app.playlist.data.PlaylistRepository
import com.milara.hires.common.viewmodel.SelectAudioListBaseViewModel

class HSelectAudioListViewModel(val repository: PlaylistRepository):SelectAudioListBaseViewModel() {
}
