package unnamed

import androidx.appcompat.app.AppCompatActivity

/** Base of the launcher activity; activityId tells which activity an instance is. */
abstract class MainActivityBase(val activityId: Int) : AppCompatActivity()
