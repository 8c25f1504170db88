package app.pay;

/**
 * 支付回调接口
 */
public interface UnionPayCallback  {

}
