// Stand-in for JD's Kepler SDK (not served by any registry): only what this app uses.
package com.kepler.jd.Listener;

public interface OpenAppAction {
    void onStatus(int status);
}
