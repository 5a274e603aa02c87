package com.quicksdk.entity;

/** Stand-in for the host framework, which no registry serves. */
public class OrderInfo {
	private final double amount;
	private final String goodsName, goodsDesc, cpOrderID, extrasParams;

	public OrderInfo(double amount, String goodsName, String goodsDesc, String cpOrderID, String extrasParams) {
		this.amount = amount;
		this.goodsName = goodsName;
		this.goodsDesc = goodsDesc;
		this.cpOrderID = cpOrderID;
		this.extrasParams = extrasParams;
	}

	public double getAmount() { return amount; }
	public String getGoodsName() { return goodsName; }
	public String getGoodsDesc() { return goodsDesc; }
	public String getCpOrderID() { return cpOrderID; }
	public String getExtrasParams() { return extrasParams; }
}
