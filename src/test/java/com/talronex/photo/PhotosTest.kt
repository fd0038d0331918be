package com.talronex.photo

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import api.BanUserRequest
import api.UserApi
import com.talronex.R
import com.talronex.card.tapAt
import com.talronex.card.wantCardDialog
import com.talronex.card.CardScreenTest
import com.talronex.databinding.DialogFragmentWantCardBinding
import com.talronex.im.startSignedIn
import com.talronex.model.CardPackage
import com.talronex.model.Game
import com.talronex.net.ApiClient
import com.talronex.ui.dialog.AddCardDialogFragment
import com.talronex.ui.page.camera.CaptureActivity
import com.talronex.ui.page.crop.EditPhotoActivity
import com.talronex.ui.page.photo.ChoosePhotoActivity
import com.talronex.ui.page.photo.RecentPhotoFragment
import com.talronex.ui.page.shop.ChooseCardActivity
import com.talronex.ui.page.shop.ChooseCardActivityCreator
import com.talronex.utils.ImagePicker
import com.talronex.utils.QiniuUploader
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * The photos of a card: the chooser of recent photos that a card's image opens, and the photo
 * editor that the picker's crop mode hands a picked photo to.
 */
@RunWith(RobolectricTestRunner::class)
class PhotosTest : CardScreenTest() {

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun photoFile(name: String, width: Int, height: Int): File =
        File(RuntimeEnvironment.getApplication().cacheDir, name).also { file ->
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFF3366CC.toInt()) }
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }

    @Test
    fun aCardsPhotoIsChosenFromTheRecentPhotosItsImageOpens() {
        startSignedIn(server)
        // A photo the user uploaded before is among the recent ones.
        val token = runBlocking {
            ApiClient.create(UserApi::class.java, true, false, false, true, 60L, true).getUploadInfo("2.png", null, "product").first().data!!
        }
        QiniuUploader.upload(photoFile("mine.png", 40, 60), token.url!!, token.token!!) {}
        val uploaded = token.showPath!!
        // The want-card dialog of a new want list's card, as the want list's 添加卡牌, the pack and the card's row open it.
        val page = chooserOf(wantListPage())
        val dialog = wantCardDialog(page, "DUNE-JP001")
        val form = await { dialog.view?.let { DataBindingUtil.getBinding<DialogFragmentWantCardBinding>(it) } }
        await { dialog.cardProductLive.value?.cardVersionId?.takeIf { it == 5011 } }

        // The printing has no photo yet, so its image opens the chooser.
        assertFalse(dialog.cardProductLive.value!!.hasImage())
        tapAt(form.toolbar.cardImage)
        val asked = shadowOf(page).nextStartedActivityForResult
        assertEquals(ChoosePhotoActivity::class.java.name, asked.intent.component?.className)
        assertEquals(5011, asked.intent.getIntExtra("versionId", 0))

        val chooser = open(ChoosePhotoActivity::class.java, asked.intent)
        val recent = await { chooser.supportFragmentManager.fragments.filterIsInstance<RecentPhotoFragment>().firstOrNull() }
        await { recent.viewModel.list.value?.takeIf { it.isNotEmpty() } }
        val list = views(recent.requireView()).filterIsInstance<RecyclerView>().single()
        val row = await { list.getChildAt(0) }
        tapAt(row)
        assertEquals(Activity.RESULT_OK, shadowOf(chooser).resultCode)
        assertEquals(uploaded, shadowOf(chooser).resultIntent.data.toString())

        shadowOf(page).receiveResult(asked.intent, shadowOf(chooser).resultCode, shadowOf(chooser).resultIntent)
        await { dialog.cardProductLive.value?.userUploadPhotoPath?.takeIf { it == uploaded } }
    }

    @Test
    fun thePickersCropModeCropsAPickedPhotoInTheEditorAndHandsItBack() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // No screen of the app picks crop mode yet; this host holds the picker as one would.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).create()
        var picked: Uri? = null
        val picker = ImagePicker(host.get(), ImagePicker.MODE_CROP, 1f) { picked = it }
        host.start().resume()

        picker.takePhoto()
        val capture = await { shadowOf(host.get()).nextStartedActivityForResult }
        assertEquals(CaptureActivity::class.java.name, capture.intent.component?.className)
        val photo = Uri.fromFile(photoFile("capture.png", 300, 200))
        shadowOf(host.get()).receiveResult(capture.intent, Activity.RESULT_OK, Intent().putExtra(CaptureActivity.resultKey, photo))

        val crop = await { shadowOf(host.get()).nextStartedActivityForResult }
        assertEquals(EditPhotoActivity::class.java.name, crop.intent.component?.className)
        val editor = open(EditPhotoActivity::class.java, crop.intent)
        val output = crop.intent.getParcelableExtra<Uri>("com.yalantis.ucrop.OutputUri")!!
        // The editable crop view takes the photo a moment after the preview.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600))

        val root = editor.window.decorView
        // A tap finds its button by its words, once the last change has been drawn.
        fun tapWords(text: Int) = await { views(root).firstOrNull { v ->
            v.isShown && (v as? android.widget.TextView)?.text?.toString() == editor.getString(text)
        } }.let { label -> tapAt(label) }
        tapWords(R.string.edit_photo_crop)
        assertEquals(1, editor.viewModel.stickerIndex.value)
        tapWords(R.string.edit_photo_apply_crop)
        await { editor.viewModel.stickerIndex.value?.takeIf { it == -1 } }
        // The crop is square, as the picker asked, and as high as the photo.
        val cropped = BitmapFactory.decodeFile(output.path)
        assertEquals(200, cropped.height)
        assertEquals(200, cropped.width)

        tapWords(R.string.edit_photo_done)
        await { editor.isFinishing.takeIf { it } }
        assertEquals(Activity.RESULT_OK, shadowOf(editor).resultCode)
        shadowOf(host.get()).receiveResult(crop.intent, shadowOf(editor).resultCode, shadowOf(editor).resultIntent)
        assertNotNull(picked)
        assertEquals(shadowOf(editor).resultIntent.getParcelableExtra<Uri>("com.yalantis.ucrop.OutputUri"), picked)
        host.pause().stop().destroy()
    }
}
