/*
 * Offers a choice between camera and gallery as a bottom sheet and reports the pick through
 * CameraOrGalleryListener. The listener comes in through the constructor, so newInstance and a
 * direct constructor call give the same sheet. Each of the two choice buttons calls its listener
 * method and then closes the sheet, while cancel only closes it.
 */
package com.brivevia.exchange.fragment.popup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brivevia.exchange.R
import com.brivevia.exchange.databinding.DialogCameraOrGalleryBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class CameraOrGalleryBottomSheet(
    val listener: CameraOrGalleryListener? = null
): BottomSheetDialogFragment() {

    private lateinit var binding: DialogCameraOrGalleryBinding

    override fun getTheme() = R.style.TransparentBottomSheetDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the system (rotation, process restore) without its listener: closed, to be
        // opened again from the screen.
        if (listener == null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogCameraOrGalleryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.btnCamera.setOnClickListener {
            listener?.onCamera()
            this.dismiss()
        }

        binding.btnGallery.setOnClickListener {
            listener?.onGallery()
            this.dismiss()
        }

        binding.btnCancel.setOnClickListener {
            this.dismiss()
        }
    }

    /**
     * Implemented by the opening screen; its methods are called from the button clicks, before the
     * sheet dismisses itself.
     */
    interface CameraOrGalleryListener{

        fun onCamera()

        fun onGallery()

    }

    companion object {
        @JvmStatic
        fun newInstance(listener: CameraOrGalleryListener): CameraOrGalleryBottomSheet {
            return CameraOrGalleryBottomSheet(listener)
        }
    }

}
