/*
 * Holds a user repository and a photo repository as public properties of a ViewModel that adds no
 * behaviour.
 */
package com.brinefen.tour.screen.userProfilePhotoChange

import androidx.lifecycle.ViewModel
import repository.PhotoRepository
import repository.UserRepository

class UserProfilePhotoChangeViewModel(
    val userRepository: UserRepository,
    val photoRepository: PhotoRepository
) : ViewModel()
