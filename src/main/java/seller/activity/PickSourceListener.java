/*
 * Handles the choice in SellerImgSelect's source dialog. Item 1 launches the camera, which saves
 * to a fresh file kept on the owner, and every other item launches a content picker limited to
 * images.
 */
package seller.activity;

import java.io.File;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Toast;

/**
 * Opens the gallery (request 2) or the camera (request 1) for a product picture.
 */
class PickSourceListener implements DialogInterface.OnClickListener {
    final SellerImgSelect owner;

    PickSourceListener(SellerImgSelect imgSelect) {
        owner = imgSelect;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == 1) {
            // If external storage is not mounted the photo file cannot be created, so only a
            // message appears and nothing is launched.
            if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                Toast.makeText(owner.context, "请插入内存卡。", Toast.LENGTH_SHORT).show();
                return;
            }
            // The camera writes the photo to photoFile, which onActivityResult crops under code 1.
            owner.photoFile = new File(Environment.getExternalStorageDirectory(),
                    "temp_" + SellerImgSelect.formatCurrentTime("yyyyMMddHHmmss") + ".jpg");
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // Because EXTRA_OUTPUT is given, the camera stores the full image at this file and the
            // result intent may be empty, so the owner holds photoFile. Names are only unique to
            // the second.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(owner.photoFile));
            owner.startActivityForResult(intent, 1);
        } else {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            owner.startActivityForResult(intent, 2);
        }
    }
}
