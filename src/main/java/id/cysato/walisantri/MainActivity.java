/*
 * Runs the app through Capacitor's BridgeActivity, adding no behavior of its own.
 */
package id.cysato.walisantri;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
