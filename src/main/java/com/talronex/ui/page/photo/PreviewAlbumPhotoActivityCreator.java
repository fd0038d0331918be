/*
 * Builds and launches the Intent for PreviewAlbumPhotoActivity with up to eight optional extras:
 * "initIndex", "showAll", "uid", "photoNum", "likeNum", "albumIndex", "type" and "from". create()
 * takes no values, so each one is set through its own chained setter, along with clearTop().
 * start(Context), start(host, requestCode) and newIntent() each write only the non-null values
 * under the same keys, and inject() copies each present key back into the activity. Value types
 * must stay aligned across writers and inject(): Integer for the indexes and type, Boolean for
 * showAll, and String for uid, photoNum, likeNum and from.
 */
package com.talronex.ui.page.photo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public final class PreviewAlbumPhotoActivityCreator {
    /**
     * Each field is null until its setter is called, and a null field is left out of the Intent.
     */
    private Integer initIndex;
    /**
     * A boxed Boolean keeps unset (null) distinct from false, so an unset showAll is not sent at
     * all.
     */
    private Boolean showAll;
    private String uid;
    private String photoNum;
    private String likeNum;
    private Integer albumIndex;
    private Integer type;
    private String from;

    private boolean clearTop;

    private PreviewAlbumPhotoActivityCreator() {}

    public static PreviewAlbumPhotoActivityCreator create() {
        return new PreviewAlbumPhotoActivityCreator();
    }

    /**
     * A missing bundle returns at once, and each absent key leaves the activity's current value.
     * The casts rely on the writer types: for example, a "photoNum" stored as an int instead of a
     * String would throw ClassCastException here.
     */
    public static void inject(PreviewAlbumPhotoActivity activity, Intent intent) {
        Bundle bundle = intent.getExtras();
        if (bundle == null) return;

        if (bundle.containsKey("initIndex")) {
            activity.setInitIndex((Integer) bundle.get("initIndex"));
        }

        if (bundle.containsKey("showAll")) {
            activity.setShowAll((Boolean) bundle.get("showAll"));
        }

        if (bundle.containsKey("uid")) {
            activity.setUid((String) bundle.get("uid"));
        }

        if (bundle.containsKey("photoNum")) {
            activity.setPhotoNum((String) bundle.get("photoNum"));
        }

        if (bundle.containsKey("likeNum")) {
            activity.setLikeNum((String) bundle.get("likeNum"));
        }

        if (bundle.containsKey("albumIndex")) {
            activity.setAlbumIndex((Integer) bundle.get("albumIndex"));
        }

        if (bundle.containsKey("type")) {
            activity.setType((Integer) bundle.get("type"));
        }

        if (bundle.containsKey("from")) {
            activity.setFrom((String) bundle.get("from"));
        }
    }

    /**
     * Positional twin of the chained setters; pass null for any value that should not be sent. For
     * example, newIntent(ctx, 2, null, uid, null, null, null, null, null) carries only
     * "initIndex"=2 and "uid".
     */
    public static Intent newIntent(@NonNull Context context, @Nullable Integer initIndex, @Nullable Boolean showAll, @Nullable String uid, @Nullable String photoNum, @Nullable String likeNum, @Nullable Integer albumIndex, @Nullable Integer type, @Nullable String from) {
        Intent intent = new Intent(context, PreviewAlbumPhotoActivity.class);

        if(initIndex != null) {
            intent.putExtra("initIndex", initIndex);
        }

        if(showAll != null) {
            intent.putExtra("showAll", showAll);
        }

        if(uid != null) {
            intent.putExtra("uid", uid);
        }

        if(photoNum != null) {
            intent.putExtra("photoNum", photoNum);
        }

        if(likeNum != null) {
            intent.putExtra("likeNum", likeNum);
        }

        if(albumIndex != null) {
            intent.putExtra("albumIndex", albumIndex);
        }

        if(type != null) {
            intent.putExtra("type", type);
        }

        if(from != null) {
            intent.putExtra("from", from);
        }

        return intent;
    }

    /**
     * Each setter replaces one field and returns this for chaining. Calling one twice keeps the
     * last value, and passing null drops the value from the next launch.
     */
    public PreviewAlbumPhotoActivityCreator albumIndex(Integer albumIndex) {
        this.albumIndex = albumIndex;

        return this;
    }

    public PreviewAlbumPhotoActivityCreator clearTop() {
        this.clearTop = true;

        return this;
    }

    public PreviewAlbumPhotoActivityCreator from(String from) {
        this.from = from;

        return this;
    }

    public PreviewAlbumPhotoActivityCreator initIndex(Integer initIndex) {
        this.initIndex = initIndex;

        return this;
    }

    public PreviewAlbumPhotoActivityCreator likeNum(String likeNum) {
        this.likeNum = likeNum;

        return this;
    }

    public PreviewAlbumPhotoActivityCreator photoNum(String photoNum) {
        this.photoNum = photoNum;

        return this;
    }

    public PreviewAlbumPhotoActivityCreator showAll(Boolean showAll) {
        this.showAll = showAll;

        return this;
    }

    public void start(@Nullable Context context) {
        if (context == null) return;

        Intent intent = new Intent(context, PreviewAlbumPhotoActivity.class);

        if (initIndex != null) {
            intent.putExtra("initIndex", initIndex);
        }

        if (showAll != null) {
            intent.putExtra("showAll", showAll);
        }

        if (uid != null) {
            intent.putExtra("uid", uid);
        }

        if (photoNum != null) {
            intent.putExtra("photoNum", photoNum);
        }

        if (likeNum != null) {
            intent.putExtra("likeNum", likeNum);
        }

        if (albumIndex != null) {
            intent.putExtra("albumIndex", albumIndex);
        }

        if (type != null) {
            intent.putExtra("type", type);
        }

        if (from != null) {
            intent.putExtra("from", from);
        }

        // A non-Activity context needs NEW_TASK to start an activity, and clearTop() adds
        // CLEAR_TOP and NEW_TASK for every context. Since flags are ORed, the NEW_TASK bit is set
        // once either way.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        if (clearTop) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        context.startActivity(intent);
    }

    public PreviewAlbumPhotoActivityCreator type(Integer type) {
        this.type = type;

        return this;
    }

    public PreviewAlbumPhotoActivityCreator uid(String uid) {
        this.uid = uid;

        return this;
    }

    /**
     * Result-returning launch: an Activity host uses itself as Context and a Fragment host uses
     * its getContext(). The result returns to that host's onActivityResult with requestCode. Any
     * other host, or null, throws IllegalStateException before any extra is written.
     */
    public void start(Object objectHost, int requestCode) {
        Context context = null;
        boolean isActivity = objectHost instanceof Activity;
        if (isActivity) {
            context = (Context) objectHost;
        } else if (objectHost instanceof Fragment) {
            context = ((Fragment) objectHost).getContext();
        } else {
            throw new IllegalStateException("objectHost must be one of activity or fragment");
        }
        Intent intent = new Intent(context, PreviewAlbumPhotoActivity.class);

        if (initIndex != null) {
            intent.putExtra("initIndex", initIndex);
        }

        if (showAll != null) {
            intent.putExtra("showAll", showAll);
        }

        if (uid != null) {
            intent.putExtra("uid", uid);
        }

        if (photoNum != null) {
            intent.putExtra("photoNum", photoNum);
        }

        if (likeNum != null) {
            intent.putExtra("likeNum", likeNum);
        }

        if (albumIndex != null) {
            intent.putExtra("albumIndex", albumIndex);
        }

        if (type != null) {
            intent.putExtra("type", type);
        }

        if (from != null) {
            intent.putExtra("from", from);
        }

        // The host type checked above decides which startActivityForResult is called, so the
        // result is routed back to the object that asked for it.
        if (isActivity) {
            ((Activity) objectHost).startActivityForResult(intent,
                    requestCode);
        } else if (objectHost instanceof Fragment) {
            ((Fragment) objectHost).startActivityForResult(intent,
                    requestCode);
        }
    }
}
