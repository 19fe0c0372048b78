/*
 * Holds the user repository and photo uploader passed to the constructor for the profile-photo
 * change screen, exposing both as final public fields.
 */
package com.brinefen.tour.screen.userProfilePhotoChange;

import data.PhotoUploader;
import data.UserRepository;

import androidx.lifecycle.ViewModel;

public final class UserProfilePhotoChangeViewModel extends ViewModel {
   public final UserRepository userRepository;
   public final PhotoUploader photoUploader;

   public UserProfilePhotoChangeViewModel(UserRepository userRepository, PhotoUploader photoUploader) {
      this.userRepository = userRepository;
      this.photoUploader = photoUploader;
   }
}
