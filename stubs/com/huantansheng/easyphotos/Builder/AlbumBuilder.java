// Stand-in for EasyPhotos (com.huantansheng.easyphotos): the album options and start(). The album
// is the system content picker, started from a headless fragment; each picked item is copied into
// the app's cache folder so the callback gets a readable file path, as with the real album.
package com.huantansheng.easyphotos.Builder;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class AlbumBuilder {
    private static final String TAG = "EasyPhotos";
    private static final String FRAGMENT_TAG = "com.huantansheng.easyphotos.album";
    private static final int REQUEST_CODE = 0x0EA6;

    private final FragmentActivity activity;
    /**
     * Camera, image engine, file provider authority and both menu flags are only stored; the
     * system picker offers no camera entry or puzzle and clean menus as the real album does.
     */
    private final boolean isShowCamera;
    private final ImageEngine imageEngine;
    private String fileProviderAuthority;
    private boolean puzzleMenu = true;
    private boolean cleanMenu = true;
    private boolean video;
    private boolean onlyVideo;
    private int count = 1;

    public AlbumBuilder(FragmentActivity activity, boolean isShowCamera, ImageEngine imageEngine) {
        this.activity = activity;
        this.isShowCamera = isShowCamera;
        this.imageEngine = imageEngine;
    }

    public AlbumBuilder setFileProviderAuthority(String authority) {
        this.fileProviderAuthority = authority;
        return this;
    }

    public AlbumBuilder setPuzzleMenu(boolean show) {
        this.puzzleMenu = show;
        return this;
    }

    public AlbumBuilder setCleanMenu(boolean show) {
        this.cleanMenu = show;
        return this;
    }

    /** Whether videos are listed beside the photos. */
    public AlbumBuilder setVideo(boolean show) {
        this.video = show;
        return this;
    }

    /** Only videos are listed. */
    public AlbumBuilder onlyVideo() {
        this.onlyVideo = true;
        this.video = true;
        return this;
    }

    /** The most photos that can be picked. */
    public AlbumBuilder setPictureCount(int count) {
        this.count = count;
        return this;
    }

    public void start(SelectCallback callback) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        if (onlyVideo) {
            intent.setType("video/*");
        } else if (video) {
            intent.setType("*/*");
            intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
        } else {
            intent.setType("image/*");
        }
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, count > 1);
        AlbumFragment fragment = new AlbumFragment();
        fragment.callback = callback;
        fragment.count = count;
        fragment.intent = intent;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, FRAGMENT_TAG).commitNowAllowingStateLoss();
    }

    /** Headless fragment that runs the picker and hands the copied files to the callback. */
    public static class AlbumFragment extends Fragment {
        SelectCallback callback;
        Intent intent;
        int count;

        @Override
        @SuppressWarnings("deprecation")
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (intent == null) {
                // recreated after a process restart: the callback is gone
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            try {
                startActivityForResult(intent, REQUEST_CODE);
            } catch (android.content.ActivityNotFoundException e) {
                finish(null);
            }
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode != REQUEST_CODE) {
                return;
            }
            ArrayList<Photo> photos = new ArrayList<>();
            if (resultCode == Activity.RESULT_OK && data != null) {
                List<Uri> uris = new ArrayList<>();
                ClipData clip = data.getClipData();
                if (clip != null) {
                    // The system picker cannot cap the selection, so only the first count URIs are
                    // kept; the real album stops the user at the limit.
                    for (int i = 0; i < clip.getItemCount() && uris.size() < count; i++) {
                        uris.add(clip.getItemAt(i).getUri());
                    }
                } else if (data.getData() != null) {
                    uris.add(data.getData());
                }
                for (Uri uri : uris) {
                    Photo photo = copy(requireContext(), uri);
                    if (photo != null) {
                        photos.add(photo);
                    }
                }
            }
            finish(photos);
        }

        private void finish(ArrayList<Photo> photos) {
            SelectCallback cb = callback;
            callback = null;
            if (isAdded()) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
            if (cb == null) {
                return;
            }
            if (photos == null || photos.isEmpty()) {
                cb.onCancel();
            } else {
                cb.onResult(photos, false);
            }
        }

        private static Photo copy(Context context, Uri uri) {
            String type = context.getContentResolver().getType(uri);
            // The extension is guessed from the MIME type alone: any video becomes .mp4 and
            // everything else, including an unknown type, .jpg.
            String ext = type != null && type.startsWith("video/") ? ".mp4" : ".jpg";
            File dir = new File(context.getCacheDir(), "easyphotos");
            dir.mkdirs();
            File file = new File(dir, System.currentTimeMillis() + "_" + Math.abs(uri.hashCode()) + ext);
            try (InputStream in = context.getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(file)) {
                if (in == null) {
                    return null;
                }
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            } catch (IOException e) {
                Log.w(TAG, "copy failed: " + uri, e);
                return null;
            }
            return new Photo(file.getName(), uri, file.getAbsolutePath(), type, file.length());
        }
    }
}
