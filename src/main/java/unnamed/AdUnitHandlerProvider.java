/*
 * Adds a getter for a raw Map of ad unit view handlers to the configuration type it extends.
 */
package unnamed;

import java.util.Map;

public interface AdUnitHandlerProvider extends com.unity3d.splash.services.core.configuration.c {
	Map getAdUnitViewHandlers();
}
