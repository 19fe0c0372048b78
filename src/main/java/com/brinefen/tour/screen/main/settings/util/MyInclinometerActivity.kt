/*
 * Hosts an inclinometer screen with a toolbar back button and a menu action that switches the
 * camera preview of the embedded inclinometer view on or off. The activity drives that view
 * through its lifecycle: onCreate and onResume start the view's sensor, onResume also calls
 * startCamera, and onPause unregisters the sensor listener and calls stopCamera. The camera menu
 * action checks the CAMERA permission first. When the permission is missing, it requests it with
 * RC_CAMERA_PERMISSIONS, and onRequestPermissionsResult answers with a toast and, on success,
 * posts a delayed PermissionRunnable.
 */
package com.brinefen.tour.screen.main.settings.util

import bindings.MyInclinometerBinding

import base.BaseActivity
import base.PermissionRunnable

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.brinefen.tour.R

class MyInclinometerActivity : BaseActivity() {

    private lateinit var binding : MyInclinometerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding =
            DataBindingUtil.setContentView(this, R.layout.my_inclinometer)

        // Safe calls are needed because the view's sensor field is nullable; the view sets it
        // during its own initialization.
        binding.inclinometer.azimuthPitchRollSensor?.start()


        // The toolbar must be installed as the support action bar before supportActionBar returns
        // it; the home button then reports android.R.id.home to onOptionsItemSelected.
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true) // show back button
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

    }

    /**
     * Inflates menu_camera, which supplies the action_change_camera item handled below; returning
     * true makes the menu show.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_camera, menu)
        return true
    }

    /**
     * Returns true when the item is handled here. For the camera item without permission, it
     * starts the permission request and returns the superclass result, so toggleCamera is not run
     * in that call.
     */
    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        R.id.action_change_camera -> {
            val permissionCheck =
                ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
            if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
                toggleCamera()
                true
            } else {
                val permissions =
                    arrayOf(Manifest.permission.CAMERA)
                ActivityCompat.requestPermissions(this, permissions, RC_CAMERA_PERMISSIONS)
                super.onOptionsItemSelected(item)
            }
        }

        android.R.id.home ->
            {
                onBackPressed()
                true
            }

        else -> {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * Request code that onRequestPermissionsResult matches to recognise the camera request.
     */
    private val RC_CAMERA_PERMISSIONS = 1000

    override fun onResume() {
        super.onResume()
        binding.inclinometer.azimuthPitchRollSensor?.start()

        // startCamera returns at once unless the view's cameraPermissionAllowed flag is set, so
        // the preview stays covered on resume until toggleCamera has set that flag.
        binding.inclinometer.startCamera()
    }

    override fun onPause() {
        super.onPause()

        //unregister listener
        binding.inclinometer.azimuthPitchRollSensor?.let { s ->
            s.sensorManager?.let { sm ->
                sm.unregisterListener(s)
            }
        }


        // stopCamera acts only while cameraRunning is true, so pausing with the camera already off
        // changes nothing.
        binding.inclinometer.stopCamera()
    }

    /**
     * Switches the preview between running and stopped based on the view's cameraRunning flag. It
     * marks permission as allowed first, because startCamera refuses to run otherwise.
     */
    fun toggleCamera() {
        binding.inclinometer.cameraPermissionAllowed = true
        if (binding.inclinometer.cameraPermissionAllowed) {
            if (binding.inclinometer.cameraRunning) {
                binding.inclinometer.stopCamera()
            } else {
                binding.inclinometer.startCamera()
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {

        when (requestCode) {
            RC_CAMERA_PERMISSIONS -> {
                // The result array is empty when the request is interrupted, so that case is
                // treated like a denial.
                if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    //permission was not granted
                    Toast.makeText(applicationContext, getString(R.string.camera_not_allowed),Toast.LENGTH_SHORT).show()

                } else {
                    // permission granted

                    Toast.makeText(applicationContext, "Permission Granted",Toast.LENGTH_SHORT).show()
                    try {
                        // Handler() binds to the current thread's looper, here the main thread,
                        // and runs the PermissionRunnable after 1000 ms; any exception while
                        // posting is reported with a toast instead.
                        Handler().postDelayed(PermissionRunnable(0, this), 1000)
                    } catch (e: Exception) {

                        Toast.makeText(applicationContext, getString(R.string.post_allow)+" "+getString(R.string.post_disallow),Toast.LENGTH_SHORT).show()

                    }
                }
            }
        }
        // Every result is passed on to the superclass, including request codes not handled above.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    companion object {

        const val DEFAULT_FLAGS = 0

    }


}
