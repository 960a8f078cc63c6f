// Stand-in for App Inventor's component runtime (not served by any registry): what every
// component of a screen is.
package com.google.appinventor.components.runtime;

public interface Component {
	/** The form this component belongs to, which handles its events. */
	Form $form();
}
