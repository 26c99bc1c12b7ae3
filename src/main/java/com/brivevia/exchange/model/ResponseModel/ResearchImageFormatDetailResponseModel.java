package com.brivevia.exchange.model.ResponseModel;

import java.io.Serializable;

/**
 * One resized variant of a research image, held by ResearchImageFormatsResponseModel (which is
 * Serializable, so this is too). No screen reads the variants yet.
 */
public class ResearchImageFormatDetailResponseModel implements Serializable {
}
