/*
 * Handles the choice in SellerSetUp's picture-source dialog. Item 1 starts the camera, which
 * writes to a new file stored on the owner, and any other item starts a picker for image content.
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
 * Opens the gallery (request 2) or the camera (request 1) for the shop pictures.
 */
class PhotoSourceListener implements DialogInterface.OnClickListener {
    final SellerSetUp owner;

    PhotoSourceListener(SellerSetUp sellerSetUp) {
        owner = sellerSetUp;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == 1) {
            // Without mounted external storage there is no place for the photo file, so the code
            // only shows a message.
            if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                Toast.makeText(owner.context, "请插入内存卡。", Toast.LENGTH_SHORT).show();
                return;
            }
            // The camera writes the photo to imageFile, which onActivityResult crops under code 1.
            owner.imageFile = new File(Environment.getExternalStorageDirectory(),
                    "temp_" + SellerSetUp.formatTime("yyyyMMddHHmmss") + ".jpg");
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // With EXTRA_OUTPUT set, the full photo goes to that file and the returned intent may
            // carry no data, so the owner keeps the File. File names differ only by the second, so
            // two shots in the same second share a name.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(owner.imageFile));
            owner.startActivityForResult(intent, 1);
        } else {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            owner.startActivityForResult(intent, 2);
        }
    }
}
