package fit.uptivo.uptivocore.model.base;

/**
 * model组内类的基类
 */
public class BaseModel implements IBaseModel {
}
