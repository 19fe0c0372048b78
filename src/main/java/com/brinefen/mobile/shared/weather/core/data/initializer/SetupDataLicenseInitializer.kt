/*
 * An androidx.startup initializer that fills its fields from a Hilt entry point and then runs
 * WeatherData.setup with the license store and data store on the IO scope. Injection has to come
 * first, because the lateinit fields throw if read before it. No dependencies are declared, so
 * startup may run it in any order.
 */
package com.brinefen.mobile.shared.weather.core.data.initializer

import android.content.Context
import androidx.startup.Initializer
import core.IoScope
import dagger.hilt.android.EntryPointAccessors
import javax.inject.Inject
import kotlinx.coroutines.launch
import license.LicenseStore
import qd.f_2
import weatherdata.SetupDataLicenseInitializerEntryPoint

class SetupDataLicenseInitializer : Initializer<Unit> {
    // Populated through the Hilt entry point in create()
    @Inject
    lateinit var ioScope: IoScope

    @Inject
    lateinit var licenseStore: LicenseStore

    @Inject
    lateinit var dataStore: f_2

    override fun create(context: Context) {
        EntryPointAccessors.fromApplication(
            context = context.applicationContext,
            entryPoint = SetupDataLicenseInitializerEntryPoint::class.java,
        ).inject(this)
        // The setup is launched rather than awaited, so create() returns before WeatherData.setup
        // finishes.
        ioScope.launch {
            WeatherData.setup(
                licenseStore = licenseStore,
                dataStore = dataStore,
            )
        }
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
