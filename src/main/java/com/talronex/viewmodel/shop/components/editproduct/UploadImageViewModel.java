/*
 * Keeps image tiles for an upload picker: type 1 selects a multi-image list, any other type a
 * single-image list. Both start with the same placeholder tile, which the multi list keeps at its
 * end while it holds fewer than nine images. Add, remove and set mutate a list and call
 * notifyChanged, while notifyImages pushes the chosen list into imageListLive.
 */
package com.talronex.viewmodel.shop.components.editproduct;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.talronex.model.UploadImage;
import com.talronex.model.UploadImageTpe;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.livedata.ObservableValue;

import app.state.BaseViewModel;

public final class UploadImageViewModel extends BaseViewModel {
   @NonNull
   private final UploadImage emptyUploadImage = new UploadImage(UploadImageTpe.UPLOAD, null, null);
   @NonNull
   private final List<UploadImage> singleImageList = CollectionsKt.mutableListOf(this.emptyUploadImage);
   @NonNull
   private final List<UploadImage> multiImageList = CollectionsKt.mutableListOf(this.emptyUploadImage);
   @NonNull
   private final ObservableValue<List<UploadImage>> imageListLive = new ObservableValue<>(null, 1, null);

   public final void addImage(int type, @NonNull UploadImage uploadImage) {
      if (type == 1) {
         // New images go before the trailing upload tile, which is dropped once nine images are set.
         this.multiImageList.add(this.multiImageList.size() - 1, uploadImage);
         // Example: eight images and the tile give size nine; adding one gives ten, so the tile is
         // removed and nine images remain.
         if (this.multiImageList.size() > 9) {
            this.multiImageList.remove(this.emptyUploadImage);
         }
      } else {
         this.singleImageList.clear();
         this.singleImageList.add(uploadImage);
      }

      this.imageListLive.notifyChanged();
   }

   @NonNull
   public final List<UploadImage> getMultiImageList() {
      return this.multiImageList;
   }

   @NonNull
   public final ObservableValue<List<UploadImage>> getImageListLive() {
      return this.imageListLive;
   }

   @NonNull
   public final List<UploadImage> getSingleImageList() {
      return this.singleImageList;
   }

   public final void removeImage(int type, @NonNull UploadImage uploadImage) {
      if (type == 1) {
         // After a removal from a full list the tile is appended again at the end, restoring an
         // upload slot.
         this.multiImageList.remove(uploadImage);
         if (!this.multiImageList.contains(this.emptyUploadImage)) {
            this.multiImageList.add(this.emptyUploadImage);
         }
      } else {
         this.singleImageList.clear();
         this.singleImageList.add(this.emptyUploadImage);
      }

      this.imageListLive.notifyChanged();
   }

   public final void setImages(int type, @NonNull List<UploadImage> images) {
      if (type == 1) {
         // Example: three images plus the tile, then four new ones: the tile is taken out, seven
         // images remain, and since seven is under nine the tile goes back at the end.
         this.multiImageList.remove(this.emptyUploadImage);
         this.multiImageList.addAll(images);
         if (this.multiImageList.size() < 9) {
            this.multiImageList.add(this.emptyUploadImage);
         }
      }

      // For any type other than 1 the single list is left untouched and only the notification
      // fires.
      this.imageListLive.notifyChanged();
   }

   public final void notifyImages(int type) {
      if (type == 1) {
         this.imageListLive.update(this.multiImageList);
      } else {
         this.imageListLive.update(this.singleImageList);
      }
   }
}
