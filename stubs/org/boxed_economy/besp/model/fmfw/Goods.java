/*
 * Stand-in for the host platform, written from what the model calls: a quantity of one goods type.
 */
package org.boxed_economy.besp.model.fmfw;

public class Goods {
	private GoodsType goodsType;
	private double quantity;
	public Goods(GoodsType goodsType, double quantity) {
		this.goodsType = goodsType;
		this.quantity = quantity;
	}
	public GoodsType getGoodsType() {
		return goodsType;
	}
	public double getQuantity() {
		return quantity;
	}
}
