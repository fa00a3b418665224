/*
 * Empty Serializable class; instances carry no data but can travel in intents.
 */
package coffee.mady.networklibs.core.model;

import java.io.Serializable;

public class PhotoFrames implements Serializable {
}
