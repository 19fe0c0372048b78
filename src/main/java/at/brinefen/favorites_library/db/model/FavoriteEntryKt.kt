package at.brinefen.favorites_library.db.model
