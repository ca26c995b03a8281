/*
 * Four analyzer models, declared from the smallest model number to the largest.
 */
package fit.uptivo.uptivocommon.model.enums;

/**
 * Body composition analyzer models. The model decides which values are read from a measurement.
 */
public enum InBodyScaleModels {
    INBODY270,
    INBODY370,
    INBODY570,
    INBODY770
}
