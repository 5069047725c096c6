/*
 * Runs a front-camera liveness check as an activity that reports its outcome through setResult
 * codes. Fotoapparat hands preview frames to processFrame. Once the connection is accepted and a
 * reply has arrived, processFrame reads the latest LivenessSession reply and sends one downscaled
 * base64 JPEG. handleStatus turns server codes into instructions shown by updateInstruction and
 * updateAnimation, or into a finishing result; code 200 leads to uploadCapture, whose answer comes
 * back in onResult. The flags busy, frameReady, connected and orderState are shared by frames,
 * buttons and dialogs, and decide whether frames are read or sent. Connectivity is checked on
 * background threads in onCreate and onResume.
 */
package cl.toc.labs.tcam

import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.YuvImage
import android.hardware.Camera
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.Html
import android.text.TextUtils
import android.util.Base64
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ContextThemeWrapper
import com.airbnb.lottie.LottieAnimationView
import com.dynatrace.android.callback.CallbackCore
import com.seldetra.seldetra_belrodex.R
import com.synnapps.carouselview.CarouselView
import com.synnapps.carouselview.ViewListener
import io.fotoapparat.Fotoapparat
import io.fotoapparat.configuration.CameraConfiguration
import io.fotoapparat.log.BackgroundThreadLogger
import io.fotoapparat.log.FileLogger
import io.fotoapparat.log.logcat
import io.fotoapparat.log.loggers
import io.fotoapparat.parameter.Resolution
import io.fotoapparat.parameter.ScaleType
import io.fotoapparat.preview.Frame
import io.fotoapparat.selector.aspectRatio
import io.fotoapparat.selector.autoFocus
import io.fotoapparat.selector.continuousFocusPicture
import io.fotoapparat.selector.firstAvailable
import io.fotoapparat.selector.fixed
import io.fotoapparat.selector.front
import io.fotoapparat.selector.highestFps
import io.fotoapparat.selector.highestResolution
import io.fotoapparat.selector.manualJpegQuality
import io.fotoapparat.view.CameraView
import java.io.ByteArrayOutputStream
import java.io.File
import kotlin.math.roundToInt
import liveness.client.CameraErrorAction
import liveness.client.ImageUploadTask
import liveness.client.LivenessSession
import liveness.client.ResultCallback
import liveness.client.StatusResponseHandler
import org.json.JSONObject

/**
 * Implements ResultCallback so the StatusResponseHandler built in uploadCapture can call onResult.
 * Result codes set here include 403 (main close button), 404 (empty session id or failed
 * connectivity check), 401 and 405 (rejected connection), 406 (result code 505), 501 and 502
 * (server or camera error), 430 and 402 (instructions screen cancelled), 450 (failed upload) and
 * 999 (exception in onCreate or onResume). An ERROR reply passes the server's own code through,
 * and RESULT_OK carries the token and image.
 */
class CameraHandler : AppCompatActivity(), ResultCallback {

    companion object {
        const val defaultCode: Int = 0
    }

    private var cameraView: CameraView? = null
    /**
     * Built in onCreate. onResume calls a() on it, while onStop, onDestroy, the main close button
     * and several finishing paths call b().
     */
    private var fotoapparat: Fotoapparat? = null
    /**
     * When true, processFrame ignores frames completely, so no socket reply is read and nothing is
     * sent. Set by status 200, 409 and 434, by the help button and by the connectivity dialog.
     * Cleared by the close-X button and after the instructions screen returns OK.
     */
    private var busy: Boolean = false
    private var progressDialog: ProgressDialog? = null
    private var successView: LottieAnimationView? = null
    private var faceAnimation: LottieAnimationView? = null
    private var context: Context? = null
    private var sessionId: String? = null
    /**
     * Starts empty and is set from the "toc_token" field of the last reply on status 200. If that
     * read fails it keeps its previous value and is still sent with the upload and the result.
     */
    private var livenessToken: String = ""
    /**
     * Width, height, bytes and rotation of the last frame sent to the socket; uploadCapture
     * re-encodes this frame, so the upload uses the last frame sent rather than a new one.
     */
    private var frameWidth: Int = 0
    private var frameHeight: Int = 0
    /**
     * lateinit and set only when a frame is sent, so reading it in uploadCapture before any frame
     * went out throws UninitializedPropertyAccessException.
     */
    private lateinit var frameBytes: ByteArray
    private var rotation: Int = 0
    /**
     * Copy of the session's replyReceived flag, taken at the start of processFrame; a frame is
     * sent only when this and connected are both true.
     */
    private var frameReady: Boolean = false
    /**
     * Becomes true on CONN_ACCEPTED and false on rejection or ERROR; no frame is sent while it is
     * false.
     */
    private var connected: Boolean = false
    private var instructionText: TextView? = null
    private var closeMainButton: Button? = null
    private var questionButton: Button? = null
    private var closeXButton: Button? = null
    /**
     * 1 while the help carousel is open (set by the help button), 0 otherwise; the close-X button
     * and status -1 reset it to 0. While it is 1, updateInstruction disconnects the socket and
     * hides the overlay.
     */
    private var orderState: Int? = 0
    private var faceImage: ImageView? = null
    private var pointLayout: RelativeLayout? = null
    private var socketHandler: LivenessSession? = null
    /**
     * Length of the head animation in frames; updateAnimation treats frame 0, the midpoint 30 and
     * frame 60 as three head positions.
     */
    private val animationFrames: Int = 60
    /**
     * instructionCode is the latest instruction and lastInstructionCode the previous one; the
     * start value -10 marks that no instruction was shown yet.
     */
    private var instructionCode = 1
    private var lastInstructionCode = -10
    private var dialog: AlertDialog? = null
    /**
     * Set in uploadCapture and read in onResult, which decides from its statusCode rather than
     * from the callback string.
     */
    private var response: StatusResponseHandler? = null
    private var croppedImage: ByteArray? = null
    private var statusCode: Int? = null
    /**
     * Taken from the "retry" extra and passed back unchanged in the RESULT_OK intent.
     */
    private var retry: String? = null
    /**
     * Help texts for the four carousel pages, indexed by page position in step with the animation
     * file list in questionListener.
     */
    private val instructionTexts = intArrayOf(
        R.string.eye_instruction,
        R.string.backlight_instruction,
        R.string.skin_instruction,
        R.string.extra_instruction
    )
    /**
     * Overwritten each time the carousel inflates a page, so they refer only to the most recently
     * built page.
     */
    var carouselText: TextView? = null
    var carouselAnimation: LottieAnimationView? = null
    var carousel: CarouselView? = null
    /**
     * wsUrl is given to every LivenessSession created here. lbUrl is the upload target, and it is
     * forwarded together with wsUrl to the instructions screen.
     */
    private var wsUrl: String? = null
    private var lbUrl: String? = null
    /**
     * Holds the "mode" extra, not a device name; isStandardMode compares it with "0".
     */
    private var deviceName: String? = null
    /**
     * Device details read in onCreate and passed to each LivenessSession that is created.
     */
    private var deviceModel: String? = null
    private var manufacturer: String? = null
    private var androidId: String? = null
    private var osVersion: String? = null
    private var sdkVersion: String? = null

    /**
     * Click handler shared by both close buttons: kind 0 ends the activity with result 403, any
     * other kind closes the help carousel and resumes the check. owner must be a CameraHandler, or
     * the cast throws ClassCastException.
     */
    private class ButtonClickListener(
            private val kind: Int,
            private val owner: Any
    ) : View.OnClickListener {
        override fun onClick(view: View?) {
            // CallbackCore.c is called before the body and CallbackCore.e in finally, so e runs
            // even if the body throws.
            val type = CallbackCore.ListenerActionType.Clicked
            CallbackCore.c(type, view)
            try {
                if (kind == 0) {
                    val handler = owner as CameraHandler
                    handler.socketHandler?.disconnect()
                    handler.fotoapparat?.b()
                    handler.setResult(403)
                    handler.finish()
                } else {
                    val handler = owner as CameraHandler
                    // Undoes what the help button set: orderState goes back to 0, the socket
                    // reconnects and busy is cleared so processFrame reads replies again, and the
                    // camera overlay and buttons return while the carousel is hidden.
                    handler.orderState = 0
                    handler.socketHandler?.reconnect()
                    handler.busy = false
                    handler.closeXButton?.visibility = View.GONE
                    handler.closeXButton?.alpha = 1.0f
                    handler.closeMainButton?.alpha = 1.0f
                    handler.closeMainButton?.visibility = View.VISIBLE
                    handler.faceImage?.visibility = View.VISIBLE
                    handler.instructionText?.visibility = View.VISIBLE
                    handler.questionButton?.alpha = 1.0f
                    handler.questionButton?.visibility = View.VISIBLE
                    handler.carousel?.visibility = View.GONE
                }
            } finally {
                CallbackCore.e(type)
            }
        }
    }

    /**
     * Used for status -2 and 0: hides the animation overlay, keeps the face frame visible and
     * shows the closer_camera text.
     */
    private fun showCloserCamera(faceImage: ImageView?, orden: TextView?) {
        pointLayout?.visibility = View.INVISIBLE
        faceImage?.visibility = View.VISIBLE
        orden?.text = Html.fromHtml(getString(R.string.closer_camera))
    }

    // Reacts to the socket state and sends a downscaled frame whenever the server asks for one
    private fun processFrame(frame: Frame) {
        // While busy, nothing below runs: no reply type is handled and no frame is sent, even if
        // the session has a reply waiting.
        if (!busy) {
            // Read first because handleStatus may overwrite it below: -5 sets it to true and 200
            // to false.
            frameReady = socketHandler!!.replyReceived
            val type = socketHandler!!.replyType
            println("type: $type")
            // Reply types other than the five listed, or a null type, cause no action here; the
            // 505 check and the frame send below still run.
            when (type) {
                "CONN_ACCEPTED" -> {
                    connected = true
                    dismissProgressDialog()
                }
                "INSTRUCTION" -> {
                    val code = socketHandler?.resultCode
                    println("status code: $code")
                    handleStatus(code)
                }
                "COMPLETED" -> {
                    val code = socketHandler?.resultCode
                    println("COMPLETED: $code")
                    handleStatus(code)
                }
                "CONN_REJECTED" -> {
                    println("CONN_REJECTED, INST: " + socketHandler?.resultCode)
                    // A rejection with result code 502 maps to 405 and any other rejection to 401;
                    // both drop the connection and finish.
                    if (socketHandler?.resultCode == 502) {
                        setResult(405)
                        connected = false
                        socketHandler?.disconnect()
                        finish()
                    } else {
                        setResult(401)
                        connected = false
                        socketHandler?.disconnect()
                        finish()
                    }
                }
                "ERROR" -> {
                    // Unlike the other paths, the server's result code goes to the caller
                    // unchanged.
                    setResult(socketHandler!!.resultCode)
                    connected = false
                    dismissProgressDialog()
                    socketHandler?.disconnect()
                    finish()
                }
            }
            // Checked after the switch whatever the reply type; a result code of 505 ends the
            // activity with result 406.
            if (socketHandler?.resultCode == 505) {
                fotoapparat?.b()
                socketHandler?.disconnect()
                setResult(406)
                finish()
            }
            if (frameReady && connected) {
                // Cleared first so this frame is the only one sent for the current reply;
                // replyReceived is reset after the emit for the same reason.
                frameReady = false
                val image = frame.image
                // The cloned bytes and the frame's size and rotation are kept for uploadCapture,
                // which re-encodes this frame at a larger size.
                frameBytes = image.clone()
                val size = frame.size
                frameWidth = size.width
                frameHeight = size.height
                rotation = frame.rotation
                // Portrait frames (width < height) are scaled to 380 px wide and all others to 380
                // px high, both at quality 80. Example: a 720x1280 frame with rotation 0 gives
                // 380x676, since 1280*380/720 = 675.6 rounds to 676.
                val message = "data:image/jpeg;base64," + Base64.encodeToString(
                        if (frameWidth < frameHeight) encodeScaledJpeg(image, frameWidth, frameHeight, 380, rotation, true, 80)
                        else encodeScaledJpeg(image, frameWidth, frameHeight, 380, rotation, false, 80),
                        Base64.DEFAULT)
                // Sent on the "message" event as a data URI string; Base64.DEFAULT inserts line
                // breaks into long output.
                socketHandler?.socket?.emit("message", message)
                socketHandler?.replyReceived = false
            }
        }
    }

    /**
     * Called by StatusResponseHandler when the upload finishes. The work is posted to the main
     * looper because it changes views and finishes the activity. The outcome comes from the stored
     * response, not from callback.
     */
    override fun onResult(callback: String) {
        val mainHandler = Handler(Looper.getMainLooper())
        mainHandler.post(object : Runnable {
            override fun run() {
                val result = response
                if (result != null && result.statusCode == 200) {
                    faceImage?.visibility = View.GONE
                    instructionText?.visibility = View.GONE
                    questionButton?.visibility = View.GONE
                    closeMainButton?.visibility = View.GONE
                    closeXButton?.visibility = View.GONE
                    pointLayout!!.visibility = View.INVISIBLE
                    statusCode = response?.statusCode
                    // The returned image is forced to 450x800 whatever its aspect ratio, without
                    // filtering. It is then re-encoded as JPEG 90 and base64 with URL_SAFE, unlike
                    // the DEFAULT encoding used for frames.
                    val bitmap = Bitmap.createScaledBitmap(
                            BitmapFactory.decodeByteArray(response?.imageBytes, 0, response!!.imageBytes.size),
                            450, 800, false)
                    val stream = ByteArrayOutputStream()
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream)
                    val encodedImage = Base64.encodeToString(stream.toByteArray(), Base64.URL_SAFE)
                    mainHandler.removeCallbacks(this)
                    // The result intent copies the starting intent, so the caller's extras come
                    // back along with liveness_token, image, status ("200") and retry.
                    val resultIntent = Intent(this@CameraHandler.intent)
                    resultIntent.putExtra("liveness_token", livenessToken)
                    resultIntent.putExtra("image", encodedImage)
                    resultIntent.putExtra("status", statusCode.toString())
                    resultIntent.putExtra("retry", retry)
                    dismissProgressDialog()
                    fotoapparat?.b()
                    setResult(RESULT_OK, resultIntent)
                    socketHandler?.disconnect()
                    finish()
                } else if (result != null && result.statusCode == 434) {
                    dismissProgressDialog()
                    mainHandler.removeCallbacks(this)
                    busy = true
                    fotoapparat?.b()
                    val instructionsIntent = Intent(context, IntructionsActivity::class.java)
                    instructionsIntent.putExtra("session_id", sessionId)
                    instructionsIntent.putExtra("url_wsliv", wsUrl)
                    instructionsIntent.putExtra("url_lbliv", lbUrl)
                    fotoapparat?.b()
                    socketHandler?.disconnect()
                    startActivityForResult(instructionsIntent, 800)
                } else {
                    val resultIntent = Intent(this@CameraHandler.intent)
                    resultIntent.putExtra("liveness_token", "")
                    resultIntent.putExtra("image", "")
                    setResult(450, resultIntent)
                    mainHandler.removeCallbacks(this)
                    socketHandler?.disconnect()
                    finish()
                }
            }
        })
    }

    /**
     * Shows the screen for a new instruction code, choosing text, frame image and head animation
     * from the pair (previous code, new code). Codes 1, 4 and 5 share the middle head position,
     * while 2 and 3 take the two ends. Codes 4 and 5 show the open_mouth and close_mouth texts.
     */
    private fun updateInstruction(code: Int) {
        instructionCode = code
        // With the help carousel open the check is paused instead: the socket disconnects, busy
        // stops frame handling and the overlay is hidden. The screen switch below still runs.
        if (orderState == 1) {
            runOnUiThread {
                socketHandler?.disconnect()
                busy = true
                pointLayout?.visibility = View.GONE
                faceImage?.visibility = View.INVISIBLE
            }
        }
        // Pairs not listed, such as 1 to 1 or 4 to 4, change nothing on screen;
        // lastInstructionCode is still updated at the end.
        when (lastInstructionCode) {
            -10 -> {
                showFollowMask(faceImage, instructionText)
                faceAnimation!!.setFrame(animationFrames / 2)
                if (!isStandardMode()) {
                    pointLayout?.addView(faceAnimation)
                }
                instructionCode = 1
            }
            1 -> {
                when (instructionCode) {
                    4 -> {
                        showOpenMouth(faceImage, instructionText)
                    }
                    5 -> {
                        showCloseMouth(faceImage, instructionText)
                    }
                    // From 1 to 2 or 3, the head animation turns from the middle toward the
                    // matching end.
                    2, 3 -> {
                        showFollowMask(faceImage, instructionText)
                        updateAnimation(lastInstructionCode, instructionCode)
                    }
                }
            }
            2 -> when (instructionCode) {
                1 -> {
                    showFollowMask(faceImage, instructionText)
                    updateAnimation(lastInstructionCode, instructionCode)
                }
                4 -> {
                    showOpenMouth(faceImage, instructionText)
                    updateAnimation(lastInstructionCode, instructionCode)
                }
                5 -> {
                    showCloseMouth(faceImage, instructionText)
                    updateAnimation(lastInstructionCode, instructionCode)
                }
                // Repeating 2 (or 3 below) only shows the overlay and frame again, without
                // restarting the animation or changing the text.
                2 -> {
                    if (!isStandardMode()) {
                        pointLayout?.visibility = View.VISIBLE
                    }
                    faceImage?.setImageResource(R.drawable.frame_g)
                    faceImage?.visibility = View.VISIBLE
                }
                3 -> {
                    showFollowMask(faceImage, instructionText)
                    updateAnimation(lastInstructionCode, instructionCode)
                }
            }
            3 -> when (instructionCode) {
                1 -> {
                    showFollowMask(faceImage, instructionText)
                    updateAnimation(lastInstructionCode, instructionCode)
                }
                4 -> {
                    showOpenMouth(faceImage, instructionText)
                    updateAnimation(lastInstructionCode, instructionCode)
                }
                5 -> {
                    showCloseMouth(faceImage, instructionText)
                    updateAnimation(lastInstructionCode, instructionCode)
                }
                2 -> {
                    showFollowMask(faceImage, instructionText)
                    updateAnimation(lastInstructionCode, instructionCode)
                }
                3 -> {
                    if (!isStandardMode()) {
                        pointLayout?.visibility = View.VISIBLE
                    }
                    faceImage?.setImageResource(R.drawable.frame_g)
                    faceImage?.visibility = View.VISIBLE
                }
            }
            4 -> when (instructionCode) {
                1 -> {
                    // Going from a mouth instruction to 1 changes only the text, since 1, 4 and 5
                    // share the middle head position.
                    showFollowMask(faceImage, instructionText)
                }
                5 -> {
                    showCloseMouth(faceImage, instructionText)
                }
                2, 3 -> {
                    showFollowMask(faceImage, instructionText)
                    updateAnimation(lastInstructionCode, instructionCode)
                }
            }
            5 -> when (instructionCode) {
                1 -> {
                    showFollowMask(faceImage, instructionText)
                }
                4 -> {
                    showOpenMouth(faceImage, instructionText)
                }
                2, 3 -> {
                    showFollowMask(faceImage, instructionText)
                    updateAnimation(lastInstructionCode, instructionCode)
                }
            }
            -1, -2, -3 -> showFollowMask(faceImage, instructionText)
        }
        // Stored even when no branch matched, so an unknown code becomes the previous code for the
        // next call. For example, after 7 a following 2 hits no branch.
        lastInstructionCode = code
    }
    /**
     * Uses the context field, so it must run after onCreate sets it. The user cannot cancel the
     * dialog; it is closed through dismissProgressDialog.
     */
    private fun showProgressDialog() {
        progressDialog = ProgressDialog(this.context, R.style.MyTheme)
        progressDialog?.setCancelable(false)
        progressDialog?.setProgressStyle(android.R.style.Widget_ProgressBar_Small)
        this.context?.resources?.getString(R.string.load).also {
            progressDialog?.setMessage(it)
        }
        progressDialog?.show()
    }

    /**
     * Screen for codes 1, 2 and 3: the overlay is visible unless in standard mode, the frame_g
     * image is shown and the follow_mask text is set.
     */
    private fun showFollowMask(faceImage: ImageView?, orden: TextView?){
        if (!isStandardMode()) {
            pointLayout?.visibility = View.VISIBLE
        }
        faceImage?.setImageResource(R.drawable.frame_g)
        faceImage?.visibility = View.VISIBLE
        orden?.text = Html.fromHtml(getString(R.string.follow_mask))
    }


    /**
     * Like showFollowMask, but the face frame is hidden while the close_mouth text is shown.
     */
    private fun showCloseMouth(faceImage: ImageView?, orden: TextView?){
        if (!isStandardMode()) {
            pointLayout?.visibility = View.VISIBLE
        }
        faceImage?.setImageResource(R.drawable.frame_g)
        faceImage?.visibility = View.INVISIBLE
        orden?.text = Html.fromHtml(getString(R.string.close_mouth))
    }

    // Maps a status code sent by the server to the matching screen change or activity result
    private fun handleStatus(code: Int?) {
        // code must not be null, or !! throws NullPointerException. Codes not listed below, such
        // as 1 to 5, go to updateInstruction.
        val status = code!!
        when (status) {
            -5 -> {
                setResult(501)
                frameReady = true
                socketHandler?.disconnect()
                finish()
                runOnUiThread { updateInstruction(status) }
            }
            200 -> {
                // busy stops further frames while the capture is uploaded, and frameReady is
                // cleared so processFrame sends no frame for this reply.
                busy = true
                frameReady = false
                val data = socketHandler?.lastReply
                try {
                    // Any failure, including a missing reply or key, is ignored, and livenessToken
                    // keeps its value (initially empty).
                    livenessToken = data!!.getString("toc_token")
                } catch (e: Exception) {
                }
                // Posted to the UI thread because uploadCapture changes views and shows the
                // progress dialog.
                runOnUiThread { uploadCapture() }
            }
            409 -> {
                // Timeout: the socket is dropped and a non-cancellable dialog shows the timeout
                // text; its OK button opens the instructions screen with request 900.
                busy = true
                socketHandler?.disconnect()
                val alertDialog = AlertDialog.Builder(ContextThemeWrapper(this, R.style.AlertDialogCustom))
                alertDialog.setMessage(R.string.timeout)
                alertDialog.setPositiveButton("OK") { dialog, which ->
                    val instructionsIntent = Intent(this, IntructionsActivity::class.java)
                    instructionsIntent.putExtra("session_id", sessionId)
                    instructionsIntent.putExtra("url_wsliv", wsUrl)
                    instructionsIntent.putExtra("url_lbliv", lbUrl)
                    fotoapparat?.b()
                    // Request 900 returns to onActivityResult: cancel ends with 402, OK starts a
                    // new session.
                    startActivityForResult(instructionsIntent, 900)
                }
                // Dialog creation is posted to the UI thread, like the other view changes in this
                // method.
                runOnUiThread {
                    dialog = alertDialog.create()
                    dialog?.setCancelable(false)
                    dialog?.setCanceledOnTouchOutside(false)
                    dialog?.show()
                    dialog?.getButton(DialogInterface.BUTTON_POSITIVE)?.setTextColor(getColor(R.color.cameraPrimary))
                }
            }
            -3 -> runOnUiThread {
                val image = faceImage
                val orden = instructionText
                pointLayout?.visibility = View.INVISIBLE
                image?.visibility = View.VISIBLE
                orden?.text = Html.fromHtml(getString(R.string.blurry))
            }
            -2 -> runOnUiThread { showCloserCamera(faceImage, instructionText) }
            -1 -> runOnUiThread {
                // Face not found: red frame and not_found text; the frame stays hidden if the help
                // carousel is open.
                val image = faceImage
                val orden = instructionText
                pointLayout?.visibility = View.INVISIBLE
                image?.setImageResource(R.drawable.frame_red)
                if (orderState != 1) {
                    image?.visibility = View.VISIBLE
                } else {
                    image?.visibility = View.INVISIBLE
                }
                // Resets the help state and both instruction codes to 1, so the next instruction
                // is treated as a move from the middle head position.
                orderState = 0
                orden?.text = Html.fromHtml(getString(R.string.not_found))
                instructionCode = 1
                lastInstructionCode = 1
            }
            // 0 shows the same closer_camera screen as -2.
            0 -> runOnUiThread { showCloserCamera(faceImage, instructionText) }
            // 501 and 502 are passed to the caller unchanged.
            501 -> {
                setResult(501)
                socketHandler?.disconnect()
                finish()
            }
            502 -> {
                setResult(502)
                socketHandler?.disconnect()
                finish()
            }
            else -> runOnUiThread { updateInstruction(status) }
        }
    }

    /**
     * Re-encodes the stored frame scaled to 1280 px high at quality 90, hides the camera UI, shows
     * the progress dialog and starts the upload on a new thread. Example: a 1280x720 frame with
     * rotation 270 is turned to 720x1280, and since its height is already 1280 it stays 720x1280.
     */
    private fun uploadCapture() {
        croppedImage = encodeScaledJpeg(frameBytes, frameWidth, frameHeight, 1280, rotation, false, 90)
        faceImage?.visibility = View.GONE
        instructionText?.visibility = View.GONE
        questionButton?.visibility = View.GONE
        closeMainButton?.visibility = View.GONE
        closeXButton?.visibility = View.GONE
        // !! throws if point_linear is missing from the layout.
        pointLayout!!.visibility = View.INVISIBLE
        showProgressDialog()
        val image = croppedImage
        val session = sessionId
        val token = livenessToken
        val url = lbUrl
        // The handler keeps the same image, session, token and URL and becomes the task's
        // callback; listener is set to this so it can call onResult.
        val responseHandler = StatusResponseHandler(image, session, token, url)
        response = responseHandler
        responseHandler.listener = this
        // Payload fields are image, session_id and liveness_token; a failed put is printed and the
        // upload still starts.
        val payload = JSONObject()
        try {
            payload.put("image", image)
            payload.put("session_id", session)
            payload.put("liveness_token", token)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val task = ImageUploadTask(payload, image, url)
        task.callback = responseHandler
        // A plain thread runs the upload so the network work stays off the UI thread.
        Thread(task).start()
    }

    private fun showOpenMouth(faceImage: ImageView?, orden: TextView?){
        if (!isStandardMode()) {
            pointLayout?.visibility = View.VISIBLE
        }
        faceImage?.setImageResource(R.drawable.frame_g)
        faceImage?.visibility = View.VISIBLE
        orden?.text = Html.fromHtml(getString(R.string.open_mouth))
    }

    // Plays the part of the head animation that matches the move from the last instruction to the new one
    private fun updateAnimation(lastOrder: Int?, orderCode: Int?) {
        // Removed first because addView throws IllegalStateException for a view that already has a
        // parent; in standard mode the animation is removed and not added back.
        pointLayout?.removeView(faceAnimation)
        if (!isStandardMode()) {
            pointLayout?.addView(faceAnimation)
        }
        // Frames 0, 30 and 60 stand for code 2, codes 1/4/5 and code 3. Moving from the middle to
        // 2 limits playback to 0..30, makes the speed negative and starts at 30, so it runs from
        // 30 down to 0.
        if ((lastOrder == 1 || lastOrder == 4 || lastOrder == 5) && orderCode == 2) {
            faceAnimation!!.apply {
                setMinAndMaxFrame(0, animationFrames / 2)
                if (speed > 0) {
                    reverseAnimationSpeed()
                }
                setFrame(animationFrames / 2)
            }
        } else if ((lastOrder == 1 || lastOrder == 4 || lastOrder == 5) && orderCode == 3) {
            // Middle to 3: range 30..60 with positive speed, playing from 30 up to 60.
            faceAnimation!!.apply {
                setMinAndMaxFrame(animationFrames / 2, animationFrames)
                setFrame(animationFrames / 2)
                if (speed < 0) {
                    reverseAnimationSpeed()
                }
            }
        } else if (lastOrder == 2 && (orderCode == 1 || orderCode == 4 || orderCode == 5)) {
            // 2 to the middle: range 0..30 played forward from 0.
            faceAnimation!!.apply {
                setMinAndMaxFrame(0, animationFrames / 2)
                setFrame(0)
                if (speed < 0) {
                    reverseAnimationSpeed()
                }
            }
        } else if (lastOrder == 2 && orderCode == 3) {
            // 2 to 3 crosses the whole range, from 0 up to 60.
            faceAnimation!!.apply {
                setMinAndMaxFrame(0, animationFrames)
                setFrame(0)
                if (speed < 0) {
                    reverseAnimationSpeed()
                }
            }
        } else if (lastOrder == 3 && (orderCode == 1 || orderCode == 4 || orderCode == 5)) {
            // 3 to the middle: range 30..60 played backward from 60 to 30.
            faceAnimation!!.apply {
                setMinAndMaxFrame(animationFrames / 2, animationFrames)
                if (speed > 0) {
                    reverseAnimationSpeed()
                }
                setFrame(animationFrames)
            }
        } else if (lastOrder == 3 && orderCode == 2) {
            // 3 to 2: the whole range played backward from 60 to 0.
            faceAnimation!!.apply {
                setMinAndMaxFrame(0, animationFrames)
                if (speed > 0) {
                    reverseAnimationSpeed()
                }
                setFrame(animationFrames)
            }
        }
        // Pairs not matched above keep the previous range, speed and frame and simply play again.
        faceAnimation!!.playAnimation()
    }

    /**
     * Clears the reference after dismissing, so later calls do nothing until showProgressDialog
     * creates a new dialog.
     */
    fun dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog?.dismiss()
            progressDialog = null
        }
    }

    /**
     * Both listeners are built at construction and hold this activity; kind 0 serves the main
     * close button and 1 the close-X button of the help view.
     */
    private val closeMainListener = ButtonClickListener(0, this)

    private val closeXListener = ButtonClickListener(1, this)

    /**
     * Pauses the check and shows the help carousel. The socket disconnects, and orderState 1 and
     * busy stop instruction handling and frames. The close-X button replaces the other buttons.
     */
    private val questionListener = View.OnClickListener {
        CallbackCore.c(CallbackCore.ListenerActionType.Clicked, it)
        try {
            socketHandler?.disconnect()
            orderState = 1
            busy = true
            pointLayout?.visibility = View.GONE
            carousel = findViewById(R.id.carouselView3)
            questionButton?.visibility = View.INVISIBLE
            closeMainButton?.visibility = View.GONE
            instructionText?.visibility = View.INVISIBLE
            closeXButton?.visibility = View.VISIBLE
            faceImage?.visibility = View.INVISIBLE

        // Page animations by position, matching instructionTexts; both have four entries, as does
        // the page count below.
        var files = arrayOf(
                "altura.json",
                "contraluz.json",
                "fondooscuro.json",
                "accesorios.json")

        // Each page inflates carousel_view, loads and starts its animation and sets its text; a
        // position outside 0..3 would throw ArrayIndexOutOfBoundsException.
        carousel?.setViewListener(object : ViewListener {
            override fun setViewForPosition(position: Int): View {
                val customView = layoutInflater.inflate(R.layout.carousel_view, null)
                carouselAnimation = customView.findViewById(R.id.leNiceAnims)
                carouselAnimation?.setAnimation(files[position])
                carouselAnimation?.playAnimation()
                carouselText = customView.findViewById(R.id.carousel_text)
                carouselText?.setText(instructionTexts[position])
                return customView
            }
        })
        carousel?.setPageCount(4)
        carousel?.visibility = View.VISIBLE
        } finally {
            CallbackCore.e(CallbackCore.ListenerActionType.Clicked)
        }
        }

    /**
     * Pressing or moving fades the button to 0.5 and scales it to 0.62, while release or cancel
     * restores 1.0 and 0.52. Returning false leaves the event unconsumed, so the view's own
     * handling and its click listener still run.
     */
    private class QuestionTouchListener : View.OnTouchListener {
        override fun onTouch(view: View?, event: MotionEvent?): Boolean {
            if (event?.action == MotionEvent.ACTION_DOWN || event?.action == MotionEvent.ACTION_MOVE) {
                view?.alpha = 0.5f
                view?.scaleX = 0.62f
                view?.scaleY = 0.62f
            }
            if (event?.action == MotionEvent.ACTION_UP || event?.action == MotionEvent.ACTION_CANCEL) {
                view?.alpha = 1.0f
                view?.scaleX = 0.52f
                view?.scaleY = 0.52f
            }
            return false
        }
    }

    /**
     * Same press effect for the main close button, with scale 0.57 pressed and 0.47 released; it
     * returns false so the click still fires.
     */
    private class CloseMainTouchListener : View.OnTouchListener {
        override fun onTouch(view: View?, event: MotionEvent?): Boolean {
            if (event?.action == MotionEvent.ACTION_DOWN || event?.action == MotionEvent.ACTION_MOVE) {
                view?.alpha = 0.5f
                view?.scaleX = 0.57f
                view?.scaleY = 0.57f
            }
            if (event?.action == MotionEvent.ACTION_UP || event?.action == MotionEvent.ACTION_CANCEL) {
                view?.alpha = 1.0f
                view?.scaleX = 0.47f
                view?.scaleY = 0.47f
            }
            return false
        }
    }

    /**
     * Same press effect for the close-X button, with scale 0.57 pressed and 0.47 released; it
     * returns false so the click still fires.
     */
    private class CloseXTouchListener : View.OnTouchListener {
        override fun onTouch(view: View?, event: MotionEvent?): Boolean {
            if (event?.action == MotionEvent.ACTION_DOWN || event?.action == MotionEvent.ACTION_MOVE) {
                view?.alpha = 0.5f
                view?.scaleX = 0.57f
                view?.scaleY = 0.57f
            }
            if (event?.action == MotionEvent.ACTION_UP || event?.action == MotionEvent.ACTION_CANCEL) {
                view?.alpha = 1.0f
                view?.scaleX = 0.47f
                view?.scaleY = 0.47f
            }
            return false
        }
    }

    /**
     * Upper-cases the first letter after the start or after any whitespace and leaves every other
     * character as it is. Non-letters do not end the wait for a letter: "3d view" becomes "3D
     * View". Empty text is returned unchanged.
     */
    private fun capitalizeWords(text: String): String {
        if (TextUtils.isEmpty(text)) return text
        val chars = text.toCharArray()
        var capitalizeNext = true
        var result = ""
        for (c in chars) {
            if (capitalizeNext && Character.isLetter(c)) {
                result += c.uppercaseChar()
                capitalizeNext = false
                continue
            } else if (Character.isWhitespace(c)) {
                capitalizeNext = true
            }
            result += c
        }
        return result
    }

    // Reachability check: pings each host in turn until one answers
    private fun hasInternet(): Boolean {
        // Each command sends one packet with a 2 second deadline and blocks the calling thread, so
        // onCreate and onResume run this on their own threads. If all four fail, a fifth command
        // is tried below.
        val commands = arrayOf("ping -c 1 -w 2 sandbox-api.vendor.example", "ping -c 1 -w 2 prod-api.vendor.example", "ping -c 1 -w 2 8.8.4.4", "ping -c 1 -w 2 8.8.8.8")
        var deviceHasInternet = false
        for ((index, command) in commands.withIndex()) {
            try {
                println("PING ${index + 1}")
                // Success means exit code 0; an exception from exec or waitFor counts as failure.
                deviceHasInternet = Runtime.getRuntime().exec(command).waitFor() == 0
            } catch (ex: Exception) {
                deviceHasInternet = false
            }
            if (deviceHasInternet) break
        }
        if (!deviceHasInternet) {
            try {
                println("PING 5")
                deviceHasInternet = Runtime.getRuntime().exec("ping -c 1 -w 2 1.1.1.1").waitFor() == 0
            } catch (ignored: Exception) {
            }
        }
        return deviceHasInternet
    }

    /**
     * True only when the "mode" extra is exactly "0"; in that mode this code never makes the
     * overlay visible or adds the head animation to it.
     */
    private fun isStandardMode(): Boolean {
        return "0" == deviceName
    }

    /**
     * Turns a raw preview frame into an upright, scaled JPEG. The frame is compressed to JPEG at a
     * fixed quality of 90, decoded to a bitmap and rotated back by the frame's rotation. It is
     * then scaled so one side equals newSize with the other kept in proportion, and compressed
     * again at quality. scaleWidth picks which side gets newSize, and callers decide it from the
     * unrotated frame.
     */
    private fun encodeScaledJpeg(data: ByteArray, frameWidth: Int, frameHeight: Int, newSize: Int, rotation: Int, scaleWidth: Boolean, quality: Int): ByteArray {
        val yuvImage = YuvImage(data, 17, frameWidth, frameHeight, null)
        val baos = ByteArrayOutputStream()
        yuvImage.compressToJpeg(Rect(0, 0, frameWidth, frameHeight), 90, baos)
        val bytesArray = baos.toByteArray()
        var bitmap = BitmapFactory.decodeByteArray(bytesArray, 0, bytesArray.size)
        val matrix = Matrix()
        // Rotations 90 and 270 are undone with 270 and 90 degrees, and 180 with 180; any other
        // value leaves the bitmap as decoded.
        if (rotation == 90) {
            matrix.preRotate(270f)
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, frameWidth, frameHeight, matrix, true)
        } else if (rotation == 180) {
            matrix.preRotate(180f)
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, frameWidth, frameHeight, matrix, true)
        } else if (rotation == 270) {
            matrix.preRotate(90f)
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, frameWidth, frameHeight, matrix, true)
        }
        // Example: scaleWidth false, newSize 380 and a 720x1280 bitmap after rotation give ratio
        // 380/1280 = 0.296875. The width becomes 720*0.296875 = 213.75, which rounds to 214, so
        // the output is 214x380.
        var scaledHeightInt: Int = newSize
        var scaledWidthInt: Int = newSize
        if (scaleWidth) {
            val widthFloat = (newSize).toFloat()
            val ratio = widthFloat / bitmap.width
            val scaledHeight = ratio * bitmap.height
            scaledHeightInt = scaledHeight.roundToInt()
        } else {
            val heightFloat = (newSize).toFloat()
            val ratio = heightFloat / bitmap.height
            val scaledWidth = ratio * bitmap.width
            scaledWidthInt = scaledWidth.roundToInt()
        }
        val scaledBitmap = Bitmap.createScaledBitmap(bitmap, scaledWidthInt, scaledHeightInt, true)
        val scaledStream = ByteArrayOutputStream()
        scaledBitmap.compress(Bitmap.CompressFormat.JPEG, quality, scaledStream)
        return scaledStream.toByteArray()
    }

    /**
     * Example with made-up names: manufacturer "acme" and model "X1" give "Acme X1". A model "acme
     * x1" already contains "acme" and gives "Acme X1" from the model alone. The contains check is
     * case-sensitive.
     */
    private fun getDeviceName(): String {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL

        if (model.contains(manufacturer)) {
            return capitalizeWords(model)
        }

        return capitalizeWords(manufacturer) + " " + model
    }

    /**
     * Handles the instructions screen: request 800 comes from status 434 in onResult and request
     * 900 from the timeout dialog. Cancel finishes with 430 or 402. OK drops the old session,
     * shows the progress dialog and starts a new LivenessSession with busy cleared so frames flow
     * again.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 800 && resultCode == RESULT_CANCELED) {
            this.setResult(430)
            socketHandler?.disconnect()
            fotoapparat?.b()
            finish()
        } else if (requestCode == 800 && resultCode == RESULT_OK) {
            socketHandler?.disconnect()
            fotoapparat?.b()
            showProgressDialog()
            // A new session object replaces the old one, so processFrame reads replies from it
            // from here on.
            socketHandler = LivenessSession(sessionId, androidId, deviceModel, manufacturer, osVersion, sdkVersion, wsUrl)
            busy = false
            socketHandler?.reconnect()
            fotoapparat?.a()
        }
        if (requestCode == 900 && resultCode == RESULT_CANCELED) {
            this.setResult(402)
            socketHandler?.disconnect()
            fotoapparat?.b()
            finish()
        } else if (requestCode == 900 && resultCode == RESULT_OK) {
            socketHandler?.disconnect()
            fotoapparat?.b()
            showProgressDialog()
            socketHandler = LivenessSession(sessionId, androidId, deviceModel, manufacturer, osVersion, sdkVersion, wsUrl)
            busy = false
            socketHandler?.reconnect()
            fotoapparat?.a()
        }

    }
    /**
     * Sets up, in order, device details, camera configuration, Fotoapparat, intent extras, the
     * session, views and listeners, overlay size, head animation and the connectivity check. Any
     * exception on the way finishes with 999.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            setContentView(R.layout.activity_liveness)
            this.context = this

            deviceModel = getDeviceName()
            manufacturer = Build.MANUFACTURER
            androidId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID).toString()
            osVersion = Build.VERSION.RELEASE
            sdkVersion = Build.VERSION.SDK_INT.toString()



            cameraView = findViewById(R.id.autocapture_camera)
            // The front camera is opened directly only to read its supported sizes, and is
            // released before Fotoapparat uses it.
            val camera = Camera.open(Camera.CameraInfo.CAMERA_FACING_FRONT)
            val cameraInfo = camera.parameters
            val pictureSizes = cameraInfo.supportedPictureSizes.iterator()
            val previewSizes = camera.parameters.supportedPreviewSizes.iterator()
            camera.release()
            var pictureHeight = 0
            var pictureWidth = 0
            var previewHeight = 0
            var previewWidth = 0
            // These loops look only for 1280x720 and leave the sizes at 0 when it is absent.
            while (pictureSizes.hasNext()) {
                val sizes = pictureSizes.next()
                if (sizes.height == 720 && sizes.width == 1280) {
                    pictureHeight = 720
                    pictureWidth = 1280
                }
            }
            while (previewSizes.hasNext()) {
                val sizes = previewSizes.next()
                if (sizes.height == 720 && sizes.width == 1280) {
                    previewHeight = 720
                    previewWidth = 1280
                }
            }

            // 1280x720 is requested only when the front camera offers it for both pictures and previews
            val cameraConfiguration = if (pictureHeight != 0 && previewHeight != 0) {
                // 1.7777778 is 1280/720; with tolerance 0.0 only exact matches of that ratio
                // qualify, and the highest resolution of that ratio is the fallback.
                CameraConfiguration(
                        focusMode = firstAvailable(continuousFocusPicture(), autoFocus(), fixed()),
                        jpegQuality = manualJpegQuality(90),
                        frameProcessor = { frame -> processFrame(frame) },
                        previewFpsRange = highestFps(),
                        pictureResolution = firstAvailable(
                                { Resolution(pictureWidth, pictureHeight) },
                                highestResolution()
                        ),
                        previewResolution = firstAvailable(
                                aspectRatio(1.7777778f, { Resolution(previewWidth, previewHeight) }, 0.0),
                                aspectRatio(1.7777778f, highestResolution(), 0.0)
                        )
                )
            } else {
                CameraConfiguration(
                        focusMode = firstAvailable(continuousFocusPicture(), autoFocus(), fixed()),
                        jpegQuality = manualJpegQuality(90),
                        frameProcessor = { frame -> processFrame(frame) },
                        previewFpsRange = highestFps(),
                        pictureResolution = firstAvailable(highestResolution()),
                        previewResolution = firstAvailable(highestResolution())
                )
            }

            // Frames reach processFrame through the configuration above. On a camera error,
            // CameraErrorAction runs on the UI thread and the activity finishes with 502. Logs go
            // to logcat and, on a background thread, to logs/log.txt in the app's external files
            // directory.
            fotoapparat = Fotoapparat(
                    context = this,
                    view = cameraView!!,
                    lensPosition = front(),
                    scaleType = ScaleType.CenterCrop,
                    cameraConfiguration = cameraConfiguration,
                    cameraErrorCallback = { _ ->
                        runOnUiThread(CameraErrorAction(this))
                        fotoapparat?.b()
                        socketHandler?.disconnect()
                        setResult(502)
                        finish()
                    },
                    logger = loggers(
                            logcat(),
                            BackgroundThreadLogger(
                                    FileLogger(
                                            File(
                                                    getExternalFilesDir("logs"),
                                                    "log.txt"
                                            )
                                    )
                            )
                    )
            )

            val intent = intent
            val extras = intent.extras
            // Each extra defaults to an empty string when its key is missing.
            sessionId = extras?.getString("session_id", "")

            wsUrl = extras?.getString("url_wsliv", "")
            lbUrl = extras?.getString("url_lbliv", "")
            // The "mode" extra goes to deviceName, which isStandardMode reads.
            deviceName = extras?.getString("mode", "")
            retry = extras?.getString("retry", "")


            // A missing session id ends with 404, and the setup below is skipped.
            if (sessionId == "") {
                this.setResult(404)
                socketHandler?.disconnect()
                finish()
                return
            }

            // The progress dialog stays up until processFrame sees CONN_ACCEPTED or ERROR.
            showProgressDialog()
            socketHandler = LivenessSession(sessionId, androidId, deviceModel, manufacturer, osVersion, sdkVersion, wsUrl)

            instructionText = findViewById(R.id.laOrden)
            faceImage = findViewById(R.id.face_vector)

            closeMainButton = findViewById(R.id.btnCloseMain)
            closeMainButton?.setOnClickListener(closeMainListener)
            closeMainButton?.setOnTouchListener(CloseMainTouchListener())

            questionButton = findViewById(R.id.btnQuestion)
            questionButton?.setOnTouchListener(QuestionTouchListener())
            questionButton?.setOnClickListener(questionListener)

            closeXButton = findViewById(R.id.btnCloseX)
            closeXButton?.setOnTouchListener(CloseXTouchListener())
            closeXButton?.setOnClickListener(closeXListener)

            successView = findViewById(R.id.sucess_view)
            pointLayout = findViewById(R.id.point_linear)
            // Sizes the overlay from the real screen size. In portrait, when the height exceeds
            // the width by more than 400 px, the overlay is a square of the screen width:
            // 1080x2340 gives 1080x1080. Otherwise the width is cut to 85% and the height follows
            // the screen ratio: 1200x1500 gives 1020x1275. Landscape works the same way with the
            // sides swapped.
            val display = windowManager.defaultDisplay
            val outMetrics = DisplayMetrics()
            display.getRealMetrics(outMetrics)
            val outMetricsWidth = outMetrics.widthPixels
            val outMetricsHeight = outMetrics.heightPixels
            var width = outMetricsWidth
            var height = outMetricsHeight
            if (outMetricsHeight < outMetricsWidth) {
                if (outMetricsWidth - outMetricsHeight > 400) {
                    width = outMetricsHeight * 600 / 600
                } else {
                    height = (outMetricsHeight * 0.85).toInt()
                    width = height * outMetricsWidth / outMetricsHeight
                }
            } else if (outMetricsHeight - outMetricsWidth > 400) {
                height = (outMetricsWidth * 600) / 600
            } else {
                width = (outMetricsWidth * 0.85).toInt()
                height = (width * outMetricsHeight) / outMetricsWidth
            }
            pointLayout?.layoutParams?.apply {
                this.height = height
            }
            pointLayout?.layoutParams?.apply {
                this.width = width
            }

            // The head animation is created in code and is attached to the overlay only by
            // updateInstruction and updateAnimation.
            faceAnimation = LottieAnimationView(this)
            faceAnimation!!.setAnimation("iz_to_de.json")
            faceAnimation!!.enableMergePathsForKitKatAndAbove(true)
            faceAnimation!!.scaleType = ImageView.ScaleType.CENTER_CROP
            // First call, made while lastInstructionCode is still -10, so the first-call branch
            // runs.
            updateInstruction(instructionCode)


            // The reachability check runs on its own thread because pinging blocks. On failure,
            // unless the activity is already finishing, frames stop, the socket drops and a
            // non-cancellable dialog appears whose OK button finishes with 404.
            Thread { if (!hasInternet()) runOnUiThread {
                if (isFinishing) return@runOnUiThread
                busy = true
                frameReady = false
                socketHandler?.disconnect()
                var alertDialog = AlertDialog.Builder(ContextThemeWrapper(this, R.style.AlertDialogCustom))
                alertDialog.setMessage(R.string.bad_internet)
                alertDialog.setPositiveButton("OK") { dialog, which ->
                    fotoapparat?.b()
                    this.setResult(404)
                    socketHandler?.disconnect()
                    finish()
                }
                runOnUiThread {
                    dialog = alertDialog.create()
                    dialog?.setCancelable(false)
                    dialog?.setCanceledOnTouchOutside(false)
                    dialog?.show()
                }
            } }.start()
        } catch (ex: Exception) {
            // Any exception during setup ends the activity with result 999.
            val stackTraceElements = ex.stackTrace
            println(stackTraceElements)
            this.setResult(999)
            finish()
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        socketHandler?.disconnect()
        fotoapparat?.b()
    }
    /**
     * Each resume calls a() on the camera object and repeats the reachability check from onCreate,
     * with the same dialog and result 404; an exception here also ends with 999.
     */
    override fun onResume() {
        try {
        super.onResume()
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        fotoapparat?.a()
        Thread { if (!hasInternet()) runOnUiThread {
            if (isFinishing) return@runOnUiThread
            busy = true
            frameReady = false
            socketHandler?.disconnect()
            var alertDialog = AlertDialog.Builder(ContextThemeWrapper(this, R.style.AlertDialogCustom))
            alertDialog.setMessage(R.string.bad_internet)
            alertDialog.setPositiveButton("OK") { dialog, which ->
                fotoapparat?.b()
                this.setResult(404)
                socketHandler?.disconnect()
                finish()
            }
            runOnUiThread {
                dialog = alertDialog.create()
                dialog?.setCancelable(false)
                dialog?.setCanceledOnTouchOutside(false)
                dialog?.show()
            }
        } }.start()
        } catch (ex: Exception) {
            val stackTraceElements = ex.stackTrace
            println(stackTraceElements)
            this.setResult(999)
            finish()
        }
    }
    override fun onStop() {
        super.onStop()
        fotoapparat?.b()
    }
    /**
     * Sets the fullscreen flag on every focus change, whether focus is gained or lost.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        }
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
    }
    /**
     * Empty and without a super call, so the back button neither closes the activity nor sets a
     * result; the close buttons and the result paths end it instead.
     */
    override fun onBackPressed() {
    }
}
