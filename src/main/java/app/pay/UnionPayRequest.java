package app.pay;

/**
 * A JSON payment payload and a type code, which defaults to the "01" branch.
 */
public class UnionPayRequest  {
    public String data;//支付串内容
    public String payType = "01";//支付串标识

}
