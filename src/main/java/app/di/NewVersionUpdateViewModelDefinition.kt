/*
 * Koin factory that builds a NewVersionUpdateViewModel entirely from caller-supplied parameters,
 * with no container lookups.
 */
package app.di

import com.milara.hires.hires.viewmodel.NewVersionUpdateViewModel
import org.koin.core.parameter.ParameterList

object NewVersionUpdateViewModelDefinition :
    Function1<ParameterList, NewVersionUpdateViewModel> {
    override fun invoke(it: ParameterList): NewVersionUpdateViewModel {
        // Values are read by position, so callers must pass content, the force flag, the version
        // name and the path in exactly this order.
        val (content: String, force: Boolean, versionName: String, akpPath: String) = it
        return NewVersionUpdateViewModel(
            content = content,
            force = force,
            versionName = versionName,
            akpPath = akpPath
        )
    }
}
