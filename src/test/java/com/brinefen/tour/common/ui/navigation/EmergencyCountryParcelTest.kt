package com.brinefen.tour.common.ui.navigation

import android.app.Application
import android.os.Bundle
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The emergency numbers screen hands the chosen country to the next screen as a navigation
// argument: it must come back whole from the parcel the arguments are written to.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EmergencyCountryParcelTest {
    @Test
    fun countryWithContactsSurvivesNavigationArguments() {
        val country = EmergencyCountry("Austria", listOf(EmergencyCountry.Contact("Mountain rescue", "140")))
        val args = Bundle().apply { putParcelable("country", country) }
        val parcel = android.os.Parcel.obtain()
        args.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val back = Bundle.CREATOR.createFromParcel(parcel).apply { classLoader = EmergencyCountry::class.java.classLoader }
        @Suppress("DEPRECATION")
        assertEquals(country, back.getParcelable<EmergencyCountry>("country"))
    }
}
