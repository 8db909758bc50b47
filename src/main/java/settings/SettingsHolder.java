/*
 * Eagerly created singleton whose constructor takes the HttpClient from the shared delegate for
 * the first property reference and keeps it in settings.
 */
package settings;

import http.HttpClient;
import http.PropertyRefs;

public final class SettingsHolder {
	
  public static final SettingsHolder INSTANCE = new SettingsHolder();

  public final HttpClient settings;

  public SettingsHolder() {
    this.settings = (HttpClient) HttpClient.instanceDelegate.getValue(PropertyRefs.properties[0]);
  }
}
