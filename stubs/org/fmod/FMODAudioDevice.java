// Stand-in for FMOD's audio device, which cannot be had here: it logs its start and stop.
package org.fmod;

import android.util.Log;

public class FMODAudioDevice {
	public void start() {
		Log.i("FMODAudioDevice", "start");
	}

	public void stop() {
		Log.i("FMODAudioDevice", "stop");
	}
}
