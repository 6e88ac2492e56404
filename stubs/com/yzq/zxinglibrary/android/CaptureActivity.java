package com.yzq.zxinglibrary.android;

import android.app.Activity;

/**
 * Stand-in for the QR scanner's camera screen (the camera is a device): it is only started. The
 * scan result comes back to the caller as the scanner's "codedContent" extra with RESULT_OK.
 */
public class CaptureActivity extends Activity {
}
