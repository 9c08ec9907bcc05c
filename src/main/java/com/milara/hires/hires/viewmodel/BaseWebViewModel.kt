/*
 * Empty view model; it adds nothing to what BaseViewModel provides.
 */
package com.milara.hires.hires.viewmodel

import com.milara.hires.network.base.BaseViewModel

class BaseWebViewModel : BaseViewModel() {

}
