/*
 * Runs a face liveness capture screen. It builds the camera and UI fragments, sends each preview
 * frame to a video encoder and, unless frames are ignored, to a face detection module along with
 * exposure and orientation JSON. It then turns the module's messages into overlay animations, hint
 * text and status notifications. startNewSession needs the camera fragment's frame and preview
 * sizes, because it sizes the oval overlay and the sector animation from the session's two
 * detected areas, and it starts video encoding only when recording is on. Frame handling, message
 * handling and the sector callbacks share frameIgnored, lastFaceMessage, targetSector and
 * messageInProgress. Subclasses supply the preview pause state, background state, orientation
 * JSON, request metadata and status reporting.
 */
package com.ralnevio.facesdk;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.RectF;
import android.hardware.Camera;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.ralnevio.common.Camera2Fragment;
import com.ralnevio.common.CameraCallbacks;
import com.ralnevio.common.LocalizationCallbacks;
import com.ralnevio.common.VideoRecordingActivity;
import com.ralnevio.common.customization.CustomUiUtil;
import com.ralnevio.common.utils.RegulaLog;
import com.ralnevio.common.video.VideoEncoder;
import com.ralnevio.facesdk.api.ApiClient;
import com.ralnevio.facesdk.api.CoreMarkerInterface;
import com.ralnevio.facesdk.api.DeviceInfo;
import com.ralnevio.facesdk.api.FaceDetectionModule;
import com.ralnevio.facesdk.api.FaceDetectionResult;
import com.ralnevio.facesdk.api.FaceMessage;
import com.ralnevio.facesdk.api.FrameData;
import com.ralnevio.facesdk.api.ImageDetections;
import com.ralnevio.facesdk.api.PointPair;
import com.ralnevio.facesdk.api.ProcessingStage;
import com.ralnevio.facesdk.api.FacesdkActivityFaceCaptureBinding;
import com.ralnevio.facesdk.callback.FaceCaptureCallback;
import com.ralnevio.facesdk.configuration.CameraConfiguration;
import com.ralnevio.facesdk.configuration.UiConfiguration;
import com.ralnevio.facesdk.enums.CameraErrorCode;
import com.ralnevio.facesdk.enums.FaceCaptureErrorCode;
import com.ralnevio.facesdk.enums.LivenessProcessStatus;
import com.ralnevio.facesdk.exception.FaceCaptureException;
import com.ralnevio.facesdk.fragment.FaceDefaultUiFragment;
import com.ralnevio.facesdk.fragment.FaceUiFragment;
import com.ralnevio.facesdk.listener.IVideoEncoderCompletion;
import com.ralnevio.facesdk.listener.NetworkInterceptorListener;
import com.ralnevio.facesdk.model.results.FaceCaptureResponse;
import com.ralnevio.facesdk.view.FaceAreaView;

import java.io.File;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseFaceCaptureActivity<T extends CameraConfiguration> extends VideoRecordingActivity implements CameraCallbacks, FaceUiFragment.FaceUiListener, FaceDetectionModule.FaceDetectionListener {
    
	/**
	 * Encoded video paths waiting to be sent, keyed by session id; filled by the encoder callback
	 * in startVideoEncoding.
	 */
	protected HashMap<String, String> pendingVideos;
	private ApiClient apiClient;
	protected CoreMarkerInterface faceProcessor;
	protected FrameData sessionInfo;
	/**
	 * Sector number captured by startVideoEncoding and passed to the upload that its callback
	 * triggers.
	 */
	protected int defaultSector = 1;
	/**
	 * Sector the user is asked to turn toward; set by onTargetSectorChanged and onSectorChanged,
	 * and shown for the FollowTheArrow message.
	 */
	private int targetSector;
	protected int cameraCount;
	/**
	 * -1 means no camera was chosen; onCreate then picks the first front-facing camera, and
	 * onCameraSwapClicked cycles through ids.
	 */
	protected int cameraId = -1;
	/**
	 * True only while the screen-based light is on; the hardware torch state is read from the
	 * camera fragment instead, see isFlashLightOn.
	 */
	protected boolean lightOn;
	protected int faceStateMessage = 0;
	protected FacesdkActivityFaceCaptureBinding binding;
	protected T configuration;
	/**
	 * Window brightness read in onResume and written back in onPause.
	 */
	protected float originalBrightness;
	FaceUiFragment uiFragment;
	/**
	 * While true, handleFaceMessage skips message, hint and text updates but still pushes progress
	 * and sector; set from the return value of animateStageHint.
	 */
	boolean messageInProgress;

	/**
	 * Starts true, so frames reach only the video encoder and not detection until it is cleared;
	 * set back to true on camera swap and in resetFrameProcessing.
	 */
	protected boolean frameIgnored = true;
	/**
	 * Counts consecutive ignored frames so that only the first five are logged; reset once a frame
	 * goes on to detection.
	 */
	protected int skippedFrameCount = 0;
	/**
	 * Set by finish so that onResume finishes again instead of showing the UI.
	 */
	protected boolean finished;

	protected Handler mainHandler = new Handler(Looper.getMainLooper());
	/**
	 * Previous message; a new message is compared with it so status notifications fire only on a
	 * change, and null makes the next message count as new.
	 */
	private FaceMessage lastFaceMessage;
	
	/**
	 * Handles clicks from the custom views built in setupCustomViews. The SDK-wide click listener,
	 * if set, sees every click first. An Integer tag then picks the action: 1003 swaps the camera
	 * and 1002 toggles the light, both only while the preview is not paused, and 1001 closes.
	 * Other tags, and tags that are not Integers, do nothing more.
	 */
	private final View.OnClickListener onUiClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			if (FaceSDK.Instance().clickListener != null)
				FaceSDK.Instance().clickListener.onClick(view);
			if (view.getTag() instanceof Integer) {
				switch ((int) view.getTag()) {
					case 1003:
						if (!isPreviewPaused())
							uiFragment.cameraSwapBtnCallOnClick();
						break;
					case 1002:
						if (!isPreviewPaused())
							uiFragment.lightBtnCallOnClick();
						break;
					case 1001:
						onCloseClicked();
						break;
					default:
						break;
				}
			}
		}
	};
	/**
	 * Reapplies the UI configuration to the overlay on each change; registered in onCameraOpened
	 * and removed in removeObservers.
	 */
	private final Observer<UiConfiguration> configurationObserver = new Observer<UiConfiguration>() {
		@Override
		public void onChanged(UiConfiguration configuration) {
			binding.faceOverlayLayout.applyConfiguration(configuration);
		}
	};

	protected abstract void notifyProcessStatus(LivenessProcessStatus status);

	/**
	 * Observers are removed first, so no configuration change reaches the overlay while the
	 * activity finishes. The SDK callback is cleared and the SDK marked inactive after delivery,
	 * so a second call finds no callback and delivers nothing.
	 */
	protected void finishWithResponse(FaceCaptureResponse faceCaptureResponse) {
		RegulaLog.d("Notify client and finish activity");
		removeObservers();
		FaceSdkBase faceSdk = FaceSDK.Instance();
		FaceCaptureCallback callback = faceSdk.faceCaptureCallback;
		if (callback != null) {
			callback.onFaceCaptured(faceCaptureResponse);
		}
		faceSdk.faceCaptureCallback = null;
		faceSdk.isActive = false;
		finish();
	}

	protected void resetPreviewVisibility() {
		binding.previewLayout.setVisibility(View.INVISIBLE);
		binding.cameraFrameLayout.setVisibility(View.INVISIBLE);
		binding.uiCustomLayout.setVisibility(View.VISIBLE);
	}

	protected abstract boolean isPreviewPaused();

	/**
	 * Starts a detection session with the current camera geometry, screen brightness and battery
	 * level, then lays out the overlay from the returned areas. It returns false, with the layout
	 * untouched, unless the module returns exactly two face areas; index 0 is used as the outer
	 * oval and index 1 as the inner one.
	 */
	protected boolean startNewSession() {
		// Clearing the last message lets the first message of the new session send its status
		// notification.
		lastFaceMessage = null;
		notifyProcessStatus(LivenessProcessStatus.NEW_SESSION);
		RegulaLog.d("Called start new session");
		CoreMarkerInterface coreMarkerInterface = faceProcessor;
		FrameData frameData = sessionInfo;
		int frameWidth = cameraFragment.getFrameWidth();
		int frameHeight = cameraFragment.getFrameHeight();
		int cameraOrientation = cameraFragment.getCameraOrientation();
		boolean frontCamera = cameraFragment.getCameraFacing() == Camera.CameraInfo.CAMERA_FACING_FRONT;
		int screenBrightness = DeviceInfo.getScreenBrightness(getApplicationContext());
		BatteryManager bm = (BatteryManager) getApplicationContext().getSystemService(BATTERY_SERVICE);
		// Battery level as a percentage of capacity, as BatteryManager reports it.
		int batteryLevel = bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
		float horizontalViewAngle = cameraFragment.getHorizontalViewAngle();
		float focalLength = cameraFragment.getFocalLength();
		ImageDetections detections = ((FaceDetectionModule) coreMarkerInterface).startSession(frameData, frameWidth, frameHeight,
				cameraOrientation, frontCamera, screenBrightness, batteryLevel, horizontalViewAngle, focalLength, null);

		if (detections == null || (detections.faces == null || detections.faces.size() != 2))
			return false;

		// Frame width and height are crossed, matching a frame rotated against the portrait
		// preview. Example: a 1280x720 frame on a 1080x1920 preview gives scaleY = 1920 / 1280 =
		// 1.5 and scaleX = 1080 / 720 = 1.5.
		float scaleY = ((float) cameraFragment.getPreviewHeight()) / cameraFragment.getFrameWidth();
		float scaleX = ((float) cameraFragment.getPreviewWidth() / cameraFragment.getFrameHeight());

		binding.faceOverlayLayout.initOvalAreas(detections.faces, scaleX, scaleY, cameraFragment.getPreviewWidth(), cameraFragment.getPreviewHeight());

		binding.faceOverlayLayout.setStage(ProcessingStage.eFL_ProcessingStage_Normal);

		// The oval bounds go to the UI fragment only after initOvalAreas has placed the ovals.
		uiFragment.onFaceAreaViewPositionUpdated(binding.faceOverlayLayout.getOvalRectF());

		if (detections.faces != null && detections.faces.size() == 2) {
			PointPair ovalAreaPoints = detections.faces.get(1);
			int targetSectorCount = detections.numSectors;

			ViewGroup.LayoutParams layoutParams = binding.animationSurface.getLayoutParams();
			// The inner area's first point is doubled, so it is used as a half size; with first.y
			// = 200 and scaleY = 1.5 the surface is 600 pixels tall.
			layoutParams.height = (int) (ovalAreaPoints.first.y * 2 * scaleY);
			layoutParams.width = (int) (ovalAreaPoints.first.x * 2 * scaleX);
			binding.animationSurface.setLayoutParams(layoutParams);
			binding.animationSurface.setNumSectors(targetSectorCount);
		}
		else{
			RegulaLog.e("Cannot set oval size for empty oval area list");
		}

		float previewWidth = cameraFragment.getPreviewWidth();
		float previewHeight = cameraFragment.getPreviewHeight();
		float frameWidth1 = cameraFragment.getFrameWidth();
		float frameHeight1 = cameraFragment.getFrameHeight();
		// Recomputes the same scales in float arithmetic for the oval rectangles.
		scaleY = previewHeight / frameWidth1;
		scaleX = previewWidth / frameHeight1;

		RectF outer = null, inner = null;
		if (detections.faces != null && detections.faces.size() == 2) {
			outer = FaceAreaView.computeOvalRect(binding.faceOverlayLayout, detections.faces.get(0), scaleX, scaleY, cameraFragment.getPreviewWidth(), cameraFragment.getPreviewHeight());
			inner = FaceAreaView.computeOvalRect(binding.faceOverlayLayout, detections.faces.get(1), scaleX, scaleY, cameraFragment.getPreviewWidth(), cameraFragment.getPreviewHeight());

			float outerHeight = outer.height();
			float innerHeight = inner.height();
			float maxHeight = Math.max(outerHeight, innerHeight);
			// Centres the taller oval vertically, then subtracts a fixed dimension. Example: an
			// overlay 1920 tall, a tallest oval of 900 and a dimension of 60 give (1920 - 900) / 2
			// - 60 = 450, so the camera layout moves to y = -450 and the back customization layout
			// to y = 450.
			float shiftedY = (binding.faceOverlayLayout.getHeight() - maxHeight) / 2 -
					getResources().getDimension(R.dimen.facesdk_camera_constraint_layout_shift);
			binding.cameraConstraintLayout.setY(-(float) Math.floor(shiftedY));
			binding.uiCustomizationBackLayout.setY((float) Math.floor(shiftedY));
		}
		else {
			RegulaLog.e("Cannot shift camera layout for empty oval area list");
		}

		binding.faceOverlayLayout.setTargetSectorCount(detections.numSectors, detections.numSteps);
		binding.faceOverlayLayout.setNumSectors(detections.numSectors);
		// Integer division turns the orientation in degrees into quarter turns, so 270 becomes 3.
		binding.faceOverlayLayout.setRotation(cameraFragment.getCameraOrientation() / 90);

		// Encoding starts only when recording was requested; resetFrameProcessing clears this
		// flag, so a later session records only if it is set again.
		if (!isStartRecording) {
			RegulaLog.d("Video encoder is not initialized");
		} else {
			// The video is written to the FaceVideo path inside the app's files directory.
			videoEncoder = new VideoEncoder(this, isInBackground(),
					new File(getFilesDir(), "FaceVideo").getPath());
			setupVideoEncoderSettings();
			startVideoEncoding();
		}
		return true;
	}

	protected abstract String getRequestMetadata();

	@Override
	public void onFrame(byte[] bytes) {
		// Every frame goes to the video encoder before any check, so recording goes on even while
		// detection ignores frames.
		addFrameToEncoder(bytes);
		
		if (frameIgnored) {
			if (skippedFrameCount++ < 5) {
				RegulaLog.d("onFrame: Preview frame when completed already, ignoring");
			}
			return;
		}
		skippedFrameCount = 0;
		// Frames that arrive while the detection core is paused are dropped after encoding.
		if (((FaceDetectionModule)faceProcessor).isCorePaused())
			return;
		// This buffer is only checked for null; detection uses a buffer built from a copy of the
		// bytes below.
		ByteBuffer buf = cameraFragment.getByteBuffer(bytes);
		if (buf == null)
			return;
		RegulaLog.d("onFrame: put frame to Face Detector Module");
		CoreMarkerInterface detector = faceProcessor;

		Context appContext = getApplicationContext();
		// Copies the frame so the detector gets its own array, apart from the one passed to this
		// callback.
		byte[] image = Arrays.copyOf(bytes, bytes.length);
		ByteBuffer frameBuffer = cameraFragment.getByteBuffer(image);
		Float exposureTime = cameraFragment.getSensorExposureTime();
		Integer iso = cameraFragment.getSensorSensitivity();
		Float aperture = cameraFragment.getAperture();

		// Camera readings become log-2 exposure units: tv = -log2(exposure time), av = 2
		// log2(aperture), sv = log2(ISO / 3.125), and brightness = tv + av - sv. Example: exposure
		// 1/64, aperture 2 and ISO 100 give tv = 6, av = 2, sv = 5 and brightness 3. Brightness
		// stays null unless all three readings are present.
		Float tv = exposureTime != null ? (float) -(Math.log(exposureTime) / Math.log(2)) : null;
		Float av = aperture != null ? (float) (2 * Math.log(aperture) / Math.log(2)) : null;
		Float sv = iso != null ? (float) (Math.log(iso / 3.125) / Math.log(2)) : null;
		Float brightnessValue = exposureTime != null && aperture != null && iso != null ? tv + av - sv : null;

		String cameraStateString = null;
		JSONObject cameraStateObject = new JSONObject();
		try {
			// A null value removes the key in org.json, so a missing reading is simply absent from
			// the camera state.
			cameraStateObject.put("ExposureTime", exposureTime);
			cameraStateObject.put("ISO", iso);
			cameraStateObject.put("BrightnessValue", brightnessValue);
			cameraStateString = cameraStateObject.toString();
		} catch (JSONException e) {
			RegulaLog.e(e);
		}
		String deviceOrientationString = getDeviceOrientationJson();

		// Builds one JSON object with optional cameraState and deviceOrientation members; a part
		// that failed to build is left out.
		JSONObject sessionData = new JSONObject();
		try {
			if (cameraStateString != null)
				sessionData.put("cameraState", new JSONObject(cameraStateString));
			if (deviceOrientationString != null)
				sessionData.put("deviceOrientation", new JSONObject(deviceOrientationString));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		String sessionDataString = sessionData.toString();

		((FaceDetectionModule) detector).detectFrame(appContext, frameBuffer, sessionDataString);

	}

	protected abstract String getDeviceOrientationJson();

	/**
	 * Turns a detection message into status notifications, overlay animations and hint text. The
	 * first switch picks the text, the sector to show and any status change; the second switch
	 * picks the overlay behaviour. A null message clears the text and the last message. Progress
	 * and the current sector are applied even while a hint animation runs.
	 */
	public void handleFaceMessage(final FaceMessage message, final float progress, final int currSector,
								  FaceDetectionResult.SectorData.SectorEntry.FaceEventType faceEventState, RectF lastOvalBounds, ProcessingStage processingStage) {
		int sectorNumber = -1;
		boolean success = false;
		String message_text = "";
		if (!messageInProgress) {
			if (message != null) {
				// Leaving the low-brightness message hides its centre hint.
				if (lastFaceMessage != message && lastFaceMessage == FaceMessage.eFL_Message_lowBrightness)
					binding.faceOverlayLayout.hideFaceHint();
				// Moving off any guidance message (fit, follow arrow, move away, move closer, low
				// brightness) reports PROGRESS before the new message sends its own status.
				if (lastFaceMessage != message) {
					if (lastFaceMessage == FaceMessage.eFL_Message_FitFaceIntoOval ||
							lastFaceMessage == FaceMessage.eFL_Message_FollowTheArrow ||
							lastFaceMessage == FaceMessage.eFL_Message_MoveAway ||
							lastFaceMessage == FaceMessage.eFL_Message_MoveCloser ||
							lastFaceMessage == FaceMessage.eFL_Message_lowBrightness)
						notifyProcessStatus(LivenessProcessStatus.PROGRESS);
				}
				switch (message) {
					case eFL_Message_FitFaceIntoOval: {
						if (lastFaceMessage != message)
							notifyProcessStatus(LivenessProcessStatus.FIT_FACE);
						// The fit hint animates only with known oval bounds and in the normal
						// stage; the move hints below check only the stage.
						if (lastOvalBounds != null && processingStage == ProcessingStage.eFL_ProcessingStage_Normal) {
							messageInProgress = binding.faceOverlayLayout.animateStageHint(lastOvalBounds, message, new AnimationEndListener(this));
						}
						message_text = FaceSDK.Instance().getRegString(getApplicationContext(), localizationCallback, R.string.hint_fit2);
						break;
					}
					case eFL_Message_LookStraight: {
						// LookStraight shows the current sector as succeeded; FollowTheArrow below
						// shows the target sector without success.
						success = true;
						message_text = FaceSDK.Instance().getRegString(getApplicationContext(), localizationCallback, R.string.hint_lookStraight);
						sectorNumber = currSector;
						break;
					}
					case eFL_Message_MoveCloser: {
						if (lastFaceMessage != message)
							notifyProcessStatus(LivenessProcessStatus.MOVE_CLOSER);
						if (processingStage == ProcessingStage.eFL_ProcessingStage_Normal) {
							messageInProgress = binding.faceOverlayLayout.animateStageHint(lastOvalBounds, message, new AnimationEndListener(this));
						}
						message_text = FaceSDK.Instance().getRegString(getApplicationContext(), localizationCallback, R.string.hint_moveCloser);
						break;
					}
					case eFL_Message_MoveAway: {
						if (lastFaceMessage != message)
							notifyProcessStatus(LivenessProcessStatus.MOVE_AWAY);
						if (processingStage == ProcessingStage.eFL_ProcessingStage_Normal) {
							messageInProgress = binding.faceOverlayLayout.animateStageHint(lastOvalBounds, message, new AnimationEndListener(this));
						}
						message_text = FaceSDK.Instance().getRegString(getApplicationContext(), localizationCallback, R.string.hint_moveAway);
						break;
					}
					case eFL_Message_HoldStill: {
						message_text = FaceSDK.Instance().getRegString(getApplicationContext(), localizationCallback, R.string.hint_stayStill);
						break;
					}
					case eFL_Message_ShowOnlyOneFace: {
						message_text = FaceSDK.Instance().getRegString(getApplicationContext(), localizationCallback, R.string.faceLivenessShowOnlyOneFace);
						break;
					}
					case eFL_Message_FollowTheArrow: {
						if (lastFaceMessage != message)
							notifyProcessStatus(LivenessProcessStatus.TURN_HEAD);
						message_text = FaceSDK.Instance().getRegString(getApplicationContext(), localizationCallback, R.string.hint_turnHead);
						sectorNumber = targetSector;
						break;
					}
					case eFL_Message_lowBrightness: {
						if (lastFaceMessage != message)
							notifyProcessStatus(LivenessProcessStatus.LOW_BRIGHTNESS);
						message_text = FaceSDK.Instance().getRegString(getApplicationContext(), localizationCallback, R.string.hint_addIllumination);
						break;
					}
				}
				// Fit, move closer and move away leave the overlay as it is, since their animation
				// was started above. Sector messages lock the overlay and show a sector. Hold
				// still, one-face and any other message unlock it and hide the sector.
				switch (message) {
					case eFL_Message_FitFaceIntoOval:
					case eFL_Message_MoveCloser:
					case eFL_Message_MoveAway:
						// the stage hint animation was started above
						break;
					case eFL_Message_LookStraight:
					case eFL_Message_FollowTheArrow:
						binding.faceOverlayLayout.lockOverlay();
						binding.animationSurface.showSector(sectorNumber, success);
						break;
					case eFL_Message_lowBrightness:
						binding.faceOverlayLayout.showCenterHint();
						break;
					default: {
						if (message == FaceMessage.eFL_Message_HoldStill)
							binding.faceOverlayLayout.startHoldStill();
						else
							binding.faceOverlayLayout.stopHoldStill();
						binding.faceOverlayLayout.unlockOverlay();
						binding.animationSurface.hideSector();
					}
				}
			}
			// Updated only outside a running animation, null included, so the change checks
			// compare against the last message handled.
			lastFaceMessage = message;
			uiFragment.setNotificationStatusText(message_text);
		}
		binding.faceOverlayLayout.setProgress(progress);
		binding.faceOverlayLayout.setCurrSector(currSector);
	}

	/**
	 * Clears the shown sector, records the new target and clears the last message, so the next
	 * message reports its status again.
	 */
	public void onTargetSectorChanged(int sectorNumber) {
		binding.faceOverlayLayout.unlockOverlay();
		binding.animationSurface.hideSector();
		RegulaLog.d("Target sectore changed from " + targetSector + " to " + sectorNumber);
		targetSector = sectorNumber;
		binding.faceOverlayLayout.setTargetSector(sectorNumber);
		lastFaceMessage = null;
		notifyProcessStatus(LivenessProcessStatus.SECTOR_CHANGED);
	}

	/**
	 * A non-null layer tree builds custom views wired to onUiClickListener; null removes every
	 * custom view from both layers.
	 */
	private void setupCustomViews(JSONObject layerTree) {
		if (layerTree != null) {
			CustomUiUtil.addViewObjects(binding.uiCustomizationLayout, binding.uiCustomizationBackLayout,
					layerTree, onUiClickListener);
		} else {
			binding.uiCustomizationLayout.removeAllViews();
			binding.uiCustomizationBackLayout.removeAllViews();
		}
	}

	/**
	 * A camera that has a torch and is not front-facing uses the hardware torch. Otherwise the
	 * face is lit from the screen: lightOn is set, screen brightness is applied, the overlay's
	 * light state changes and the background takes the overlay colour.
	 */
	private void toggleLight(boolean isChecked) {
		if (cameraFragment.checkIfTorchAvailable() && cameraFragment.getCameraFacing() != Camera.CameraInfo.CAMERA_FACING_FRONT) {
			cameraFragment.flashLight(isChecked);
		} else {
			lightOn = isChecked;
			uiFragment.setScreenBrightness(originalBrightness);
			binding.faceOverlayLayout.setLightState(isChecked);
			binding.faceCaptureLayout.setBackgroundColor(binding.faceOverlayLayout.getOverlayColor());
		}
	}

	private void observeUiCustomization() {
		// The activity is the lifecycle owner of this observation; with no layer, no custom views
		// are built.
		MutableLiveData<JSONObject> uiCustomizationLayer = FaceSDK.Instance().getCustomization().getUiCustomizationLayer();
		if (uiCustomizationLayer != null) {
			uiCustomizationLayer.observe(this, this::setupCustomViews);
		}
	}

	/**
	 * The encoder callback uses the sector and session id captured when encoding starts, not when
	 * it ends. In the foreground, the output path is stored under the session id unless the map
	 * already holds the session id itself for that key. In the background, or in that case, the
	 * video is sent at once.
	 */
	private void startVideoEncoding() {
		RegulaLog.d("Start encoding video");
		int sector = defaultSector;
		String sessionId = sessionInfo != null ? sessionInfo.sessionId : null;
		videoEncoder.startEncode((status, outputPath) -> {
			RegulaLog.d("Encoding finished, output file: " + outputPath);
			String queuedVideo = pendingVideos.get(sessionId);
			if (!isInBackground() && (queuedVideo == null || !queuedVideo.equals(sessionId))) {
				RegulaLog.d("Put video to queue");
				pendingVideos.put(sessionId, outputPath);
			} else {
				sendLivenessVideo(outputPath, sector);
			}
		});
	}

	@Override
	public void onLightClicked(boolean isChecked) {
		toggleLight(isChecked);
	}

	@Override
	public boolean isFlashLightOn() {
		// True if either the screen light or the camera torch is on.
		return lightOn || cameraFragment.isFlashLightOn();
	}

	@Override
	public void onBackPressed() {
		// Stops the camera and pauses detection, then sets the video status and completes the
		// encoder in place of the default back handling.
		FaceSDK.Instance().stopCamera(this);
		if (faceProcessor != null)
			((FaceDetectionModule)faceProcessor).pauseCore();
		videoStatus = 1;
		completeVideoEncoder();
	}

	protected void removeObservers() {
		// Undoes the configuration observation added in onCameraOpened.
		uiFragment.removeObserver();
		FaceSDK.Instance().getCustomization().getUiConfigurationLive().removeObserver(configurationObserver);
	}

	protected void stopFaceFeedback() {
		binding.faceOverlayLayout.hideFaceHint();
		binding.animationSurface.stopAnimation();
	}

	protected void sendLivenessVideo(String liveness, int sector) {
		RegulaLog.d("Send liveness video");
		// A missing file ends the call without an upload. The upload carries the encoder's current
		// status, its fixed-size flag, the session id, the subclass metadata and the sector.
		File videoFile = new File(liveness);
		if (!videoFile.exists()) {
			return;
		}
		String sessionId = sessionInfo != null ? sessionInfo.sessionId : null;
		String requestMetadata = getRequestMetadata();
		apiClient.uploadVideo(videoFile, videoEncoder.getCurrentVideoStatus(),
				videoEncoder.getIsFixedVideoSize(), sessionId, requestMetadata, sector);
	}

	@Override
	public void onCameraSwapClicked() {
		RegulaLog.d("Click on swap button in parent activity");
		// The light is switched off before the swap so that neither torch nor screen light carries
		// over. Camera ids step down and wrap: with 2 cameras, id 0 becomes 1. Frames are ignored
		// while the camera switches.
		uiFragment.onLightButtonClicked(false);
		toggleLight(false);

		if (--cameraId < 0)
			cameraId = cameraCount - 1;

		frameIgnored = true;
		cameraFragment.switchCamera(cameraId);
	}

	@Override
	public void onCloseClicked() {
		// The same shutdown as back press, except that the camera is not stopped; the null check
		// covers an onCreate that returned early at an error screen.
		RegulaLog.d("Called click on close button in parent activity");
		videoStatus = 1;
		if (faceProcessor != null)
			((FaceDetectionModule)faceProcessor).pauseCore();
		completeVideoEncoder();
	}

	protected void resetFrameProcessing() {
		// Stops detection of new frames, resets the module and turns recording off for the next
		// session.
		frameIgnored = true;
		((FaceDetectionModule)faceProcessor).reset();
		isStartRecording = false;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		RegulaLog.d("onCreate in parent activity");
		super.onCreate(savedInstanceState);
		binding = FacesdkActivityFaceCaptureBinding.inflate(getLayoutInflater());
		pendingVideos = new HashMap<>();
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
			getWindow().getDecorView().getRootView().setForceDarkAllowed(false);
		}
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		setContentView(binding.getRootLayout());
		Intent intent = getIntent();
		if (intent != null) {
			configuration = intent.getParcelableExtra("configuration");
			if (configuration != null) {
				cameraId = configuration.getCameraId();
				if (!configuration.hasCopyright()) {
					binding.copyrightLayout.setVisibility(View.GONE);
				}
			}
			if (!intent.getBooleanExtra("PermissionGranted", true)) {
				showCameraError(CameraErrorCode.CAMERA_NO_PERMISSION);
				return;
			}
			if (!intent.getBooleanExtra("AnyCameraAvailable", true)) {
				showCameraError(CameraErrorCode.CAMERA_NOT_AVAILABLE);
				return;
			}
		}

		cameraCount = Camera.getNumberOfCameras();
		// With no camera id from the configuration, the first front-facing camera is taken; if
		// there is none, the id stays -1.
		if (cameraId == -1) {
			for (int i = 0; i < cameraCount; i++) {
				Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
				Camera.getCameraInfo(i, cameraInfo);
				if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
					cameraId = i;
					break;
				}
			}
		}
		binding.faceOverlayLayout.setBackgroundOverlayTransparent(false);

		FragmentManager fragmentManager = getSupportFragmentManager();

		// After recreation the fragment manager already holds the fragments, so they are reused by
		// tag and created only when absent.
		cameraFragment = (Camera2Fragment) fragmentManager.findFragmentByTag("cameraFragmentTag");
		uiFragment = (FaceUiFragment) fragmentManager.findFragmentByTag("uiTag");

		if (cameraFragment == null) {
			cameraFragment = new Camera2Fragment();

			DeviceInfo.cameraId = String.valueOf(cameraId);
			Bundle bundle = new Bundle();
			bundle.putInt("cameraID", cameraId);
			cameraFragment.setArguments(bundle);
			fragmentManager.beginTransaction().add(R.id.cameraFrameLayout, cameraFragment, "cameraFragmentTag").commit();
		}

		if (uiFragment == null) {
			// A registered UI fragment class needs a public no-argument constructor; any
			// reflection failure is logged and the default UI fragment is used.
			if (configuration != null && configuration.getRegisteredUiFragmentClass() != null) {
				try {
					uiFragment = (FaceUiFragment) configuration.getRegisteredUiFragmentClass().getConstructor().newInstance();
				} catch (NoSuchMethodException | IllegalAccessException | InstantiationException |
						 InvocationTargetException exception) {
					RegulaLog.e(exception);
				}
			}
			if (uiFragment == null) {
				uiFragment = new FaceDefaultUiFragment();
			}
			fragmentManager.beginTransaction().add(R.id.uiFrameLayout, uiFragment, "uiTag").commit();
		}

		faceProcessor = new FaceDetectionModule(getApplicationContext(), this);

		startVideoOrientation = 0;
		// Requests a fixed frame rate and a 1280x720 preview.
		cameraFragment.setFixedFps(true);
		cameraFragment.setPreviewSize(1280, 720);
		cameraFragment.setPreviewSizeType(3);

		// When set, the localization callback is used by each string lookup below and by message
		// handling.
		if (FaceSDK.Instance().getLocalizationCallback() != null)
			localizationCallback = (LocalizationCallbacks) FaceSDK.Instance().getLocalizationCallback().get();
		binding.startLayout.titleText.setText(FaceSDK.Instance().getRegString(this,localizationCallback, R.string.livenessGuide_head));
		binding.startLayout.getReadyText.setText(FaceSDK.Instance().getRegString(this,localizationCallback, R.string.livenssStart_promptText_getReady));
		binding.startLayout.illuminationText.setText(FaceSDK.Instance().getRegString(this,localizationCallback, R.string.livenssStart_promptText_illumination));
		binding.startLayout.accessoriesText.setText(FaceSDK.Instance().getRegString(this,localizationCallback, R.string.livenssStart_promptText_noAccessories));
		binding.startLayout.cameraLevelText.setText(FaceSDK.Instance().getRegString(this,localizationCallback, R.string.livenssStart_promptText_cameraLevel));
		binding.startLayout.startButton.setText(FaceSDK.Instance().getRegString(this,localizationCallback, R.string.livenessGuide_button));
		binding.animationSurface.setZOrderOnTop(true);
		
		String url = FaceSDK.Instance().serviceUrl;
		// The intent's serviceUrl extra, when given, replaces the SDK's URL. A null URL falls back
		// to the default address.
		if (intent != null && intent.getStringExtra("serviceUrl") != null)
			url = intent.getStringExtra("serviceUrl");
		if (url == null)
			url = "https://faceapi.example";
		ApiClient.ApiClientBuilder builder = new ApiClient.ApiClientBuilder(url);
		// The SDK holds the interceptor and the encoder completion weakly; get() returns null once
		// the object has been collected, and that value goes to the builder as it is.
		WeakReference<NetworkInterceptorListener> listenerWeakReference = FaceSDK.Instance().networkInterceptorRef;
		if (listenerWeakReference != null) {
			builder.setNetworkInterceptor(listenerWeakReference.get());
		}
		WeakReference<IVideoEncoderCompletion> iVideoEncoderCompletionWeakReference = FaceSDK.Instance().videoEncoderCompletion;
		if (iVideoEncoderCompletionWeakReference != null)
			builder.setVideoEncoderCompletion(iVideoEncoderCompletionWeakReference.get());

		apiClient = builder.build();

		// Custom views are observed last, once the binding and the click listener are ready.
		observeUiCustomization();
	}

	protected abstract boolean isInBackground();

	@Override
	public void finish() {
		super.finish();
		// The flag is set after super.finish(), and onResume uses it to finish again.
		finished = true;
	}

	@Override
	public void onCameraOpened(boolean isOpened) {
		// A failed open reports a camera permission error to the client and pauses detection.
		if (!isOpened) {
			finishWithResponse(new FaceCaptureResponse.FaceCaptureBuilder()
					.setException(new FaceCaptureException(FaceCaptureErrorCode.CAMERA_NO_PERMISSION))
					.build());
			((FaceDetectionModule)faceProcessor).pauseCore();
			uiFragment.setNotificationStatusText(FaceSDK.Instance()
					.getRegString(this, localizationCallback, R.string.noCameraPermission_title_unavailable));
		}

		// A back camera without a torch hides the light button. A front camera starts with the
		// screen light on, and the button stays invisible while the preview is paused; otherwise
		// the configuration decides whether the light button shows.
		if (cameraFragment.getCameraFacing() == Camera.CameraInfo.CAMERA_FACING_BACK && !cameraFragment.checkIfTorchAvailable()) {
			uiFragment.setLightVisibility(View.GONE);
		} else {
			if (cameraFragment.getCameraFacing() == Camera.CameraInfo.CAMERA_FACING_FRONT) {
				uiFragment.onLightButtonClicked(true);
				if (isPreviewPaused())
					uiFragment.setLightVisibility(View.INVISIBLE);
			}
			if (!isPreviewPaused())
				uiFragment.setLightVisibility(configuration.isTorchButtonEnabled() ? View.VISIBLE : View.INVISIBLE);
		}

		uiFragment.setCloseButtonVisibility(configuration.isCloseButtonEnabled() ? View.VISIBLE : View.INVISIBLE);

		// Overlay configuration updates begin only once the camera has opened.
		FaceSDK.Instance().getCustomization().getUiConfigurationLive().observe(this, configurationObserver);
	}

	protected void showCameraError(CameraErrorCode errorCode) {
		// Shows the unavailable screen and routes its close button through onCloseClicked.
		binding.unavailableLayout.titleText.setText(FaceSDK.Instance().getRegString(this, localizationCallback, R.string.noCameraPermission_title_unavailable));
		binding.unavailableLayout.subtitleText.setText(FaceSDK.Instance()
						.getRegString(this, localizationCallback, R.string.statusCameraUnavailableSubtitle));
		binding.unavailableLayout.getRootLayout().setVisibility(View.VISIBLE);
		binding.unavailableLayout.closeButton.setOnClickListener(view -> onCloseClicked());
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Drops any pending posts on the main handler so none of them runs after destruction.
		mainHandler.removeCallbacksAndMessages(null);
		if (faceProcessor != null)
			((FaceDetectionModule)faceProcessor).pauseCore();
	}

	@Override
	protected void onPause() {
		RegulaLog.d("onPause in base activity");
		super.onPause();
		binding.animationSurface.stopAnimation();
		WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
		// Restores the brightness saved in onResume, undoing screen-light changes while paused.
		layoutParams.screenBrightness = originalBrightness;
		getWindow().setAttributes(layoutParams);
	}

	@Override
	protected void onResume() {
		RegulaLog.d("onResume in base activity");
		super.onResume();
		// A finished activity returns here, so it does not restart its UI.
		if (finished) {
			finish();
			return;
		}
		RegulaLog.d("screen brightness");
		// Saved here so onPause can restore it.
		originalBrightness = getWindow().getAttributes().screenBrightness;
	}

	@Override
	public void onFaceRecognized(String faceImage, byte[] uncroppedImage, String faceInfo) {
		// Once a face is accepted, feedback stops, frame processing resets, the preview gives way
		// to the custom layout and the video encoder is completed.
		RegulaLog.d("Face detection completed");
		stopFaceFeedback();
		binding.faceOverlayLayout.setFaceHoldStill(false);
		resetFrameProcessing();
		resetPreviewVisibility();
		completeVideoEncoder();
	}

	@Override
	public void onSectorChanged(byte[] image, int sectorStatus) {
		// Only updates the target sector; unlike onTargetSectorChanged, it keeps the last message
		// and sends no status.
		RegulaLog.d("Processing state changed");
		binding.faceOverlayLayout.setFaceHoldStill(false);
		targetSector = sectorStatus;
		binding.faceOverlayLayout.setTargetSector(sectorStatus);
	}

	@Override
	public void onDetectionAborted(byte[] image, String faceInfo) {
		// The same reset and encoder completion as for a recognized face, without changing the
		// overlay.
		resetFrameProcessing();
		completeVideoEncoder();
	}
}
