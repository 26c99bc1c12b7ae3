/*
 * Draws a flat-coloured face mesh with OpenGL ES 2.0 and animates its tilt and transparency.
 * onSurfaceCreated loads the mesh into a direct float buffer and links a two-shader program.
 * onSurfaceChanged sets the projection and camera. onDrawFrame runs on the GL thread and combines
 * projection, view and rotation each frame. The animation methods drive ValueAnimators that write
 * rotationMatrix under its lock and write alpha; onDrawFrame reads both. startSectorAnimation
 * chains a fade-in into a tilt, and startFadeOut runs a caller's callback when the fade ends.
 */
package com.ralnevio.facesdk.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.Matrix;

import com.ralnevio.facesdk.api.MeshLoader;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class AnimationRenderer implements GLSurfaceView.Renderer {
    private final Context context;
    /**
     * Shared between the animator callbacks and the GL thread, so every write and read of it is
     * synchronized on the array itself. It starts as all zeros, so the mesh collapses until an
     * animation writes a rotation.
     */
    private final float[] rotationMatrix = new float[16];
    private final float[] mvpMatrix = new float[16];
    private final float[] projectionMatrix = new float[16];
    private final float[] viewMatrix = new float[16];
    private final float[] vpMatrix = new float[16];

    private MeshLoader model;
    private FloatBuffer vertexBuffer;
    private int shaderProgram;
    private int positionLocation;
    private int mvpLocation;
    private int colorLocation;
    private int alphaLocation;

    /**
     * Light grey RGB passed to the fragment shader's vColor; alpha is applied separately through
     * u_alpha.
     */
    private float[] color = new float[]{0.92f, 0.92f, 0.92f};
    /**
     * Starts at 0, so the mesh is fully transparent until a fade-in raises it.
     */
    private float alpha = 0f;
    /**
     * rotationAnimator first drives the alpha fade-in, then is replaced by the tilt animator once
     * the fade-in ends.
     */
    private ValueAnimator rotationAnimator, fadeAnimator;

    @Override
    public void onDrawFrame(GL10 gl) {
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);

        // Combine matrices
        Matrix.multiplyMM(vpMatrix, 0, projectionMatrix, 0, viewMatrix, 0);
        synchronized (rotationMatrix) {
            Matrix.multiplyMM(mvpMatrix, 0, vpMatrix, 0, rotationMatrix, 0);
        }

        GLES20.glUseProgram(shaderProgram);

        // Set vertex buffer
        vertexBuffer.position(0);
        GLES20.glVertexAttribPointer(positionLocation, 3,
                GLES20.GL_FLOAT, false, 0, vertexBuffer);
        GLES20.glEnableVertexAttribArray(positionLocation);

        GLES20.glUniform3fv(colorLocation, 1, color, 0);
        GLES20.glUniform1f(alphaLocation, alpha);

        // Apply transformation
        GLES20.glUniformMatrix4fv(mvpLocation, 1, false, mvpMatrix, 0);
        // Three floats per vertex, so for example 3,000 position floats draw 1,000 vertices, which
        // is 333 triangles.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLES, 0, model.positions.length / 3);
        GLES20.glDisableVertexAttribArray(positionLocation);
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        GLES20.glEnable(GLES20.GL_BLEND);
        // Colour is blended by source alpha; the destination alpha is replaced by the source alpha
        // (ONE, ZERO) rather than accumulating.
        GLES20.glBlendFuncSeparate(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA, GLES20.GL_ONE, GLES20.GL_ZERO);

        model = new MeshLoader(context, "Regula/face.obj");

        // GL reads vertex data from native memory, so the buffer must be direct and in native byte
        // order; 4 bytes per float.
        ByteBuffer buffer = ByteBuffer.allocateDirect(model.positions.length * 4);
        buffer.order(ByteOrder.nativeOrder());
        vertexBuffer = buffer.asFloatBuffer();
        vertexBuffer.put(model.positions);
        // Rewinds after put so GL reads from the first vertex.
        vertexBuffer.position(0);

        // Create shaders/program
        int vertexShader = GLES20.glCreateShader(GLES20.GL_VERTEX_SHADER);
        GLES20.glShaderSource(vertexShader,
                "uniform mat4 uMVPMatrix;" +
                        "attribute vec4 vPosition;" +
                        "void main() {" +
                        "  gl_Position = uMVPMatrix * vPosition;" +
                        "}");
        GLES20.glCompileShader(vertexShader);

        int fragmentShader = GLES20.glCreateShader(GLES20.GL_FRAGMENT_SHADER);
        GLES20.glShaderSource(fragmentShader,
                "precision mediump float;" +
                        "uniform vec3 vColor;" +
                        "uniform float u_alpha;" +
                        "void main() {" +
                        "gl_FragColor = vec4(vColor,u_alpha);" +
                        "}");
        GLES20.glCompileShader(fragmentShader);

        shaderProgram = GLES20.glCreateProgram();
        GLES20.glAttachShader(shaderProgram, vertexShader);
        GLES20.glAttachShader(shaderProgram, fragmentShader);
        GLES20.glLinkProgram(shaderProgram);

        positionLocation = GLES20.glGetAttribLocation(shaderProgram, "vPosition");
        mvpLocation = GLES20.glGetUniformLocation(shaderProgram, "uMVPMatrix");
        colorLocation = GLES20.glGetUniformLocation(shaderProgram, "vColor");
        alphaLocation = GLES20.glGetUniformLocation(shaderProgram, "u_alpha");


        GLES20.glEnable(GLES20.GL_BLEND);
    }

    public AnimationRenderer(Context context) {
        this.context = context;
    }

    /**
     * Listeners are removed before end() so that ending a fade-in does not trigger its chained
     * startRotation. The fade animator keeps its listener, so ending a running fade still runs
     * that fade's end callback.
     */
    protected void cancelAnimations() {
        if (rotationAnimator != null) {
            rotationAnimator.removeAllListeners();
            rotationAnimator.end();
        }
        if (fadeAnimator != null && fadeAnimator.isRunning()) fadeAnimator.end();
    }

    protected void startRotation(float x, float y, boolean isBad) {
        // A bad sector starts tilted 20 degrees and returns to flat over 500 ms; a good one tilts
        // from flat to 20 degrees toward the sector.
        rotationAnimator = isBad ? ValueAnimator.ofFloat(20, 0) : ValueAnimator.ofFloat(0, 20);
        rotationAnimator.setDuration(500);
        rotationAnimator.addUpdateListener(a -> {
            synchronized (rotationMatrix) {
                Matrix.setRotateM(rotationMatrix, 0, (float) a.getAnimatedValue(), x, y, 0);
            }
        });
        rotationAnimator.start();
    }

    protected void startSectorAnimation(int sectorNum, float sectorAngle, boolean isBad) {
        // Listeners are dropped before cancel so a pending fade-out's end action cannot hide the
        // view after a new sector has started.
        if (fadeAnimator != null) {
            fadeAnimator.removeAllListeners();
            fadeAnimator.cancel();
        }
        // Sector direction in degrees from sector index times width; for example sector 2 at 45
        // degrees gives 90 degrees, so the axis is x = -1, y ≈ 0.
        double radians = sectorNum * sectorAngle * Math.PI / 180.0;
        // Rotation axis perpendicular to the sector direction
        float y = (float) (Math.cos(radians) * 1);
        float x = (float) -(Math.sin(radians) * 1);

        synchronized (rotationMatrix) {
            if (isBad) {
                Matrix.setRotateM(rotationMatrix, 0, 20, x, y, 0);
            } else {
                // A zero angle gives the identity rotation, so the good case starts flat whatever
                // the axis.
                Matrix.setRotateM(rotationMatrix, 0, 0, 1, 1, 0);
            }
        }
        rotationAnimator = ValueAnimator.ofFloat(0, 1);
        rotationAnimator.setDuration(500);
        // Phase one fades alpha from 0 to 1 over 500 ms; the tilt starts only when this ends.
        rotationAnimator.addUpdateListener(a -> alpha = (float) a.getAnimatedValue());
        rotationAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                startRotation(x, y, isBad);
            }
        });
        rotationAnimator.start();

    }

    /**
     * Fades alpha from 1 to 0 over 200 ms, then runs endMethod on completion, including when
     * cancelAnimations ends it early.
     */
    protected void startFadeOut(Runnable endMethod) {
        fadeAnimator = ValueAnimator.ofFloat(1, 0);
        fadeAnimator.setDuration(200);
        fadeAnimator.addUpdateListener(a ->
                alpha = (float) a.getAnimatedValue());
        fadeAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                endMethod.run();
            }
        });
        fadeAnimator.start();
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        GLES20.glViewport(0, 0, width, height);
        // For example, 1080×1920 gives a ratio of 0.5625, so the frustum is narrower horizontally
        // and keeps the mesh's proportions.
        float ratio = (float) width / height;
        Matrix.frustumM(projectionMatrix, 0, -ratio, ratio, -1, 1, 2, 10);
        // Eye at z = 3 looking toward the origin along -z, so a mesh at the origin sits 3 units
        // away, inside the near 2 and far 10 planes.
        Matrix.setLookAtM(viewMatrix, 0, 0, 0, 3, 0, 0, -5, 0, 1, 0);
    }
}
