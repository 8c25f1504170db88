/*
 * Shows a bottom sheet offering camera, gallery or cancel, launches the chosen activity and turns
 * its result into a File passed to callback. imageUri is the shared state: openCamera and
 * cropImage create a new media-store entry and store its Uri there before launching, and
 * onActivityResult reads it back when the result arrives. Each gallery or camera result goes
 * through optional cropping, then optional compression, then the callback; a crop result, request
 * 10010, skips the crop step. Activity results reach this class only if the host activity passes
 * them to onActivityResult here.
 */
package ui;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import app.common.base.util.PermissionHelper;

import app.view.common.util.CommonUtils;
import core.util.ToastUtil;

import com.melvitix.tool.R;

import java.io.File;
import java.util.Iterator;
import java.util.List;

import top.zibin.luban.CompressTask;
import top.zibin.luban.FileStreamProvider;
import top.zibin.luban.InputStreamProvider;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class ImagePickerDialog {

    public Activity activity;
    public DialogBuilder dialog;

    /**
     * When true, gallery and camera results go to cropImage before any compression or callback.
     */
    public boolean cropEnabled = false;
    /**
     * When true, the final image goes through compressImage and callback gets the compressed file
     * instead.
     */
    public boolean useCompression = false;

    /**
     * Aspect ratio for the crop; it is only sent when both values are positive, so the -1 defaults
     * leave the ratio free.
     */
    public int aspectX = -1;
    public int aspectY = -1;

    /**
     * Overwritten by openCamera, cropImage and gallery results; onActivityResult always reads
     * whichever Uri was stored last.
     */
    public Uri imageUri; // 用于存储拍摄的照片的Uri

    /**
     * May be null; every delivery path checks it, so without one the result is dropped.
     */
    public ImageCallback callback;

    public interface ImageCallback {
        void onResult(File file);
    }

    public ImagePickerDialog(Activity activity) {
        this.activity = activity;

        // 创建底部弹窗
        View view = LayoutInflater
                .from(this.activity)
                .inflate(R.layout.dialog_select_image, null);

        // setSize(true, false) makes the sheet full width with a height that wraps its content.
        DialogBuilder dialog = new DialogBuilder(
                this.activity,
                view,
                Gravity.BOTTOM
        ).setSize(true, false);
        // Applies the sheet's size and gravity; the screen shows it when the avatar is clicked.
        dialog.show();

        this.dialog = dialog;

        // 拍摄照片按钮

        view.findViewById(R.id.tv_camera)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The sheet is dismissed and the camera opened only when checkPermissions
                        // returns true; otherwise the tap does nothing further here.
                        if (PermissionHelper.checkPermissions(
                                activity,
                                PermissionHelper.PERMISSIONS,
                                43096)) {
                            dialog.dialog.dismiss();
                            openCamera();
                        }
                    }
                });

        // 从相册选择按钮
        view.findViewById(R.id.tv_select)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (PermissionHelper.checkPermissions(
                                activity,
                                PermissionHelper.PERMISSIONS,
                                43096)) {
                            dialog.dialog.dismiss();
                            openGallery();
                        }
                    }
                });

        // 取消按钮
        view.findViewById(R.id.tv_cancel)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dialog.dismiss();
                    }
                });


    }

    // 处理结果返回
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results are ignored entirely, whatever the request code.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 10000) { // 从相册选择照片
                if (data != null) {
                    // For a gallery pick, the image's Uri comes from the returned intent rather
                    // than from one prepared before launch.
                    imageUri = data.getData();

                    // A Uri containing this gallery string is turned into a file path and looked
                    // up by path in MediaStore, so the later steps receive a media-store Uri.
                    if (imageUri.toString().contains("com.miui.gallery.open")) {
                        String imagePath = CommonUtils.getFilePath(this.activity, imageUri);
                        File imageFile = new File(imagePath);

                        // 查询媒体数据库以获取真实的Uri
                        String imagePathString = imageFile.getAbsolutePath();
                        Uri mediaUri = null;
                        Cursor cursor = this.activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Images.Media._ID}, MediaStore.Images.Media.DATA + "=? ", new String[]{imagePathString}, null);
                        if (cursor != null && cursor.moveToFirst()) {
                            int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
                            Uri baseUri = Uri.parse("content://media/external/images/media");
                            mediaUri = Uri.withAppendedPath(baseUri, "" + id);
                        } else {
                            // With no matching row, an existing file is registered in MediaStore
                            // instead; if the file doesn't exist, mediaUri stays null and that
                            // null replaces imageUri.
                            if (imageFile.exists()) {
                                ContentValues values = new ContentValues();
                                values.put(MediaStore.Images.Media.DATA, imagePathString);
                                mediaUri = this.activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                            }
                        }

                        this.imageUri = mediaUri;
                    }


                    if (cropEnabled) {
                        cropImage();
                    } else {
                        if (useCompression) {
                            compressImage(this.activity, CommonUtils.getFilePath(this.activity, this.imageUri));
                        } else {
                            if (this.callback != null) {
                                File imageFile = new File(CommonUtils.getFilePath(this.activity, this.imageUri));
                                this.callback.onResult(imageFile);
                            }
                        }
                    }
                }
            } else if (requestCode == 10086) { // 拍摄照片
                // The camera's intent data is not read: the picture was written to the imageUri
                // that openCamera stored before launching.
                if (cropEnabled) {
                    cropImage();
                } else {
                    if (useCompression) {
                        compressImage(this.activity, CommonUtils.getFilePath(this.activity, this.imageUri));
                    } else {
                        if (this.callback != null) {
                            File imageFile = new File(CommonUtils.getFilePath(this.activity, this.imageUri));
                            this.callback.onResult(imageFile);
                        }
                    }
                }
            } else if (requestCode == 10010) { // 裁剪照片
                // The crop wrote into imageUri because EXTRA_OUTPUT pointed there.
                if (useCompression) {
                    compressImage(this.activity, CommonUtils.getFilePath(this.activity, this.imageUri));
                } else {
                    if (this.callback != null) {
                        File imageFile = new File(CommonUtils.getFilePath(this.activity, this.imageUri));
                        this.callback.onResult(imageFile);
                    }
                }
            }
        }
    }


    public final void openCamera() {
        // Without mounted external storage a toast is shown and no camera is launched.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

            ContentValues values = new ContentValues();
            // Inserting empty ContentValues creates a fresh media-store entry; its Uri is both the
            // camera's EXTRA_OUTPUT and the imageUri read back for result 10086.
            imageUri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);

            activity.startActivityForResult(intent, 10086);
        } else {
            ToastUtil.showToast(activity, "手机未插入内存卡");
        }
    }

    public final void openGallery() {
        // ACTION_PICK on the external images collection lets the user choose one image, returned
        // under request 10000.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        activity.startActivityForResult(intent, 10000);
    }

    /**
     * Output goes to a new media-store entry, kept in imageUri so the picked photo stays as it
     * is; return-data is false, so the result is read from imageUri and not from the intent.
     */
    public final void cropImage() {
        Intent intent = new Intent("com.android.camera.action.CROP");
        // The crop input is the current imageUri, read before imageUri is replaced below by the
        // output entry.
        intent.setDataAndType(imageUri, "image/*");
        intent.putExtra("crop", "true");
        if (aspectX > 0 && aspectY > 0) {
            intent.putExtra("aspectX", aspectX);
            intent.putExtra("aspectY", aspectY);
        }
        intent.putExtra("scale", true);
        intent.putExtra("return-data", false);
        imageUri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());

        activity.startActivityForResult(intent, 10010);
    }

    /**
     * Queues one image for compression; the compressed file is passed to callback, and
     * errors are swallowed by the empty listener.
     */
    public final void compressImage(Context context, String imagePath) {
        File file = new File(imagePath);

        Luban.Builder builder = Luban.with(context);
        // The builder's provider list receives the single file to compress; the listener set below
        // gets the result.
        builder.mStreamProviders.add(new FileStreamProvider(builder, file));

        class ResultListener implements OnCompressListener {
            public void onSuccess(File compressed) {
                // Delivers the compressed file in place of the original.
                if (callback != null) callback.onResult(compressed);
            }
            public void onError(Throwable t) {
            }
        }
        builder.mCompressListener = new ResultListener();

        Luban compressor = new Luban(builder, null);
        Context builderContext = builder.context;
        List<InputStreamProvider> providers = compressor.mStreamProviders;
        if (providers == null || providers.size() == 0 && compressor.mCompressListener != null) {
            OnCompressListener listener = compressor.mCompressListener;
            listener.onError(new NullPointerException("image file cannot be null"));
        }
        // Queue each loaded image for compression on the serial executor
        Iterator<InputStreamProvider> iterator = compressor.mStreamProviders.iterator();
        // Each provider is handed to a CompressTask on the serial executor, so images compress one
        // at a time, and is removed from the list so it isn't queued again.
        while (iterator.hasNext()) {
            InputStreamProvider provider = iterator.next();
            AsyncTask.SERIAL_EXECUTOR.execute(new CompressTask(compressor, builderContext, provider));
            iterator.remove();
        }
    }


}
