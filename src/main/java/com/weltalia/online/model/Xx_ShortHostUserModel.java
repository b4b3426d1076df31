package com.weltalia.online.model;

import java.io.Serializable;

/** The host who published a short video (the video's providerInfo). */
public class Xx_ShortHostUserModel implements Serializable {
}
