package unnamed

import com.jallenia.calendar.ui.main.TabSwitchInsertAdViewModel
import com.jallenia.calendar.ui.splash.SplashViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The Koin modules started in App: everything the code obtains with inject(), viewModel() or
 * get(). The properties (host, policyUrl, channel, …) come from the assets files App loads.
 */
object AppModules {

    /**
     * single gives one instance for the process; viewModel gives one per owner, tied to its
     * lifecycle.
     */
    private val appModule = module {
        // Read by KoinPropertyUtils.channel and ChannelUtil.realChannel.
        single { ChannelConfig(getProperty("channel", "")) }
        // App and AppInitializer share one instance.
        single { AppViewModel() }
        // AppInitializer logs a guest in through it before any screen opens.
        single { SplashViewModel() }
        // MainActivity: interstitials on tab switch.
        viewModel { TabSwitchInsertAdViewModel() }
    }

    /**
     * A type that is not declared here fails when get() or inject() asks for it.
     */
    fun modules(): List<Module> = listOf(appModule)
}
