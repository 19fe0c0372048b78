package com.brinefen.tour.routing.ui.model

import android.app.Application
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The route planner (job 15) is opened with a start point or a tour to follow: both come back whole
// from the arguments' parcel, a point without a name too.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RoutingArgsParcelTest {
    private fun <T : Parcelable> throughArguments(value: T, type: Class<T>): T? {
        val parcel = Parcel.obtain()
        Bundle().apply { putParcelable("arg", value) }.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val back = Bundle.CREATOR.createFromParcel(parcel).apply { classLoader = type.classLoader }
        parcel.recycle()
        @Suppress("DEPRECATION")
        return back.getParcelable("arg")
    }

    @Test
    fun startPointAndTourSurviveArguments() {
        val named = LocationParcelable("Hut", 47.2692, 11.4041)
        assertEquals(named, throughArguments(named, LocationParcelable::class.java))
        val unnamed = LocationParcelable(null, -33.5, 151.25)
        assertEquals(unnamed, throughArguments(unnamed, LocationParcelable::class.java))
        val tour = TourParcelable(103L, "Glacier ascent")
        assertEquals(tour, throughArguments(tour, TourParcelable::class.java))
    }
}
