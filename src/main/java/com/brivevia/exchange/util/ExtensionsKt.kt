/*
 * Gathers extension helpers for view inflation, lifecycle-bound flow collection, Gson parsing,
 * Picasso image loading, decimal-string conversion and PDF encoding. They call none of each other
 * and share no state, except that loadBackground keeps its Picasso target in the view's tag.
 * @file:JvmName sets the Java-facing class name to ExtensionsKt.
 */
@file:JvmName("ExtensionsKt")

package com.brivevia.exchange.util

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.io.File
import java.io.IOException

inline fun <T: ViewBinding> ViewGroup.viewBinding(
    crossinline viewBindingFactory: (LayoutInflater, ViewGroup, Boolean) -> T
): T {
    // Passing false for attachToParent inflates with the parent's layout params but leaves adding
    // the view to the caller.
    return viewBindingFactory(LayoutInflater.from(this.context), this, false)
}

fun <T> AppCompatActivity.collectLatestFlow(
    flow: Flow<T>,
    state: Lifecycle.State = Lifecycle.State.STARTED,
    action: suspend (value: T) -> Unit
) {
    lifecycleScope.launch {
        // Collection restarts whenever the activity reaches state and stops when it falls below
        // it; collectLatest also cancels an unfinished action once a newer value arrives.
        repeatOnLifecycle(state) { flow.collectLatest(action) }
    }
}

inline fun <reified T> Gson.convertJson(json: String): T {
    // The anonymous TypeToken subclass keeps the reified T with its generics, so List<Foo> parses
    // as a list of Foo.
    return fromJson(json, object : TypeToken<T>() {}.type)
}

fun ImageView.loadImage(url: String) {
    Picasso.with(this.context).load(url).into(this)
}

fun View.loadBackground(url: String) {
    // Picasso holds a Target only weakly, so the view's tag keeps this one alive.
    val target = object : Target {
        override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}

        override fun onBitmapFailed(errorDrawable: Drawable?) {}

        override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
            this@loadBackground.background = if (bitmap != null) BitmapDrawable(resources, bitmap) else null
        }

    }
    tag = target
    Picasso.with(this.context).load(url).into(target)
}

fun String.convertBalance(): Double {
    // Only comma decimals are handled: "1,5" becomes 1.5, while "1.234,5" turns into "1.234.5" and
    // throws NumberFormatException.
    return replace(',', '.').toDouble()
}

fun String.convertBalanceString(): String {
    return JsonParser.parseString(replace(',', '.')).toString()
}

fun String?.formatAwardAmount(): String? {
    return try {
        // Unparsable text comes back unchanged, and null stays null. 3.14159 gives "3.14", with
        // the separator taken from the default locale.
        this?.toDouble()?.let { String.format("%.2f", it) }
    } catch (e: Exception) {
        this
    }
}

@Throws(IOException::class)
fun File.convertToBase64(): String {
    val pdfBytes = readBytes()
    val base64Pdf = Base64.encodeToString(pdfBytes, Base64.NO_WRAP)
    // Returns a data URI; NO_WRAP keeps the Base64 text on one line with no newlines.
    return "data:application/pdf;base64,$base64Pdf"
}
