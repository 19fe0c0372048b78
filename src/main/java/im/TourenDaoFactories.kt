package im

import androidx.room.RoomDatabase
import up.FriendDao

// Builders of TourenDatabase_Impl's lazy DAO fields; kind is the variant the database passes.

class FriendDaoFactory(private val kind: Int, private val database: RoomDatabase) : () -> FriendDao {
    override fun invoke(): FriendDao = object : FriendDao {}
}
