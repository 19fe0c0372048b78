package unnamed

import androidx.appcompat.app.AppCompatActivity

/** Base of the app's activities (the launcher, rating, GPX import, cut track, image viewer); activityId tells which activity an instance is. */
abstract class MainActivityBase(val activityId: Int) : AppCompatActivity()
