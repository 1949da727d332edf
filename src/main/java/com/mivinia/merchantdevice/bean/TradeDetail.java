/*
 * Holds one goods line of a trade: item and category names, prices, valuation model, weight with
 * its removed portion, piece count, line money and fees, trade number and time, weighing mode,
 * batch and shipper. It is a LitePal DataSupport subclass for storage, a Parcelable for moving
 * between Android components, and Cloneable. writeToParcel and the Parcel constructor carry
 * eighteen values in one fixed order, mixing String, double and int writes.
 */
package com.mivinia.merchantdevice.bean;

import android.os.Parcel;
import android.os.Parcelable;

import org.litepal.crud.DataSupport;

/**
 * 商品明细
 */
public class TradeDetail extends DataSupport implements Parcelable,Cloneable
{
	private String GoodsNO;

	private String GoodsName;

	private double OriginalPrice = 0;

	private double UnitPrice = 0;// 公斤单价

	/**
	 * Starts as "2" on every new instance. The Parcel constructor also runs this initializer, then
	 * overwrites the value with whatever was written, including null.
	 */
	private String ValuationModel = "2";// 计价方式

	private double Weight = 0;

	private int GoodsNumbers = 0;

	private double DetailMoney = 0;

	/**
	 * FeeMoney and realFeeMoney are separate doubles with no relation enforced here, and both
	 * travel through the parcel.
	 */
	private double FeeMoney;// 手续费

	private String CommName;// 商品对应商品类型名

	private String tradeNumber;

	private String tradeTime;

	private int weightMode;//称重方式

	private double realFeeMoney;

	private String  batchNo;

	//扣重值
	private double removeWeight;

	//货主名称
	private String shipper;

	//货主ID
	private String shipperID;

	/**
	 * Leaves numeric fields at zero and ValuationModel at "2". Because the class is Cloneable,
	 * Object.clone() on an instance returns a shallow field-by-field copy instead of throwing
	 * CloneNotSupportedException.
	 */
	public TradeDetail()
	{
	}

	public String getGoodsNO()
	{
		return GoodsNO;
	}

	public void setGoodsNO(String goodsNO)
	{
		GoodsNO = goodsNO;
	}

	public String getGoodsName()
	{
		return GoodsName;
	}

	public void setGoodsName(String goodsName)
	{
		GoodsName = goodsName;
	}

	public double getOriginalPrice()
	{
		return OriginalPrice;
	}

	public void setOriginalPrice(double originalPrice)
	{
		OriginalPrice = originalPrice;
	}

	public double getUnitPrice()
	{
		return UnitPrice;
	}

	public void setUnitPrice(double unitPrice)
	{
		UnitPrice = unitPrice;
	}

	public String getValuationModel()
	{
		return ValuationModel;
	}

	public void setValuationModel(String valuationModel)
	{
		ValuationModel = valuationModel;
	}

	public double getWeight()
	{
		return Weight;
	}

	public void setWeight(double weight)
	{
		Weight = weight;
	}

	public int getGoodsNumbers()
	{
		return GoodsNumbers;
	}

	public void setGoodsNumbers(int goodsNumbers)
	{
		GoodsNumbers = goodsNumbers;
	}

	public double getDetailMoney()
	{
		return DetailMoney;
	}

	public void setDetailMoney(double detailMoney)
	{
		DetailMoney = detailMoney;
	}

	public double getFeeMoney()
	{
		return FeeMoney;
	}

	public void setFeeMoney(double feeMoney)
	{
		FeeMoney = feeMoney;
	}

	public String getCommName()
	{
		return CommName;
	}

	public void setCommName(String commName)
	{
		CommName = commName;
	}

	public String getTradeNumber()
	{
		return tradeNumber;
	}

	public void setTradeNumber(String tradeNumber)
	{
		this.tradeNumber = tradeNumber;
	}

	public String getTradeTime()
	{
		return tradeTime;
	}

	public void setTradeTime(String tradeTime)
	{
		this.tradeTime = tradeTime;
	}

	public int getWeightMode() {
		return weightMode;
	}

	public void setWeightMode(int weightMode) {
		this.weightMode = weightMode;
	}

	public double getRealFeeMoney() {
		return realFeeMoney;
	}

	public void setRealFeeMoney(double realFeeMoney) {
		this.realFeeMoney = realFeeMoney;
	}

	public String getBatchNo() {
		return batchNo;
	}

	public void setBatchNo(String batchNo) {
		this.batchNo = batchNo;
	}

	public double getRemoveWeight() {
		return removeWeight;
	}

	public void setRemoveWeight(double removeWeight) {
		this.removeWeight = removeWeight;
	}

	public String getShipper() {
		return shipper;
	}

	public void setShipper(String shipper) {
		this.shipper = shipper;
	}

	public String getShipperID() {
		return shipperID;
	}

	public void setShipperID(String shipperID) {
		this.shipperID = shipperID;
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	/**
	 * Each value uses the writer that matches its type: writeDouble for prices, weights and money,
	 * and writeInt for GoodsNumbers and weightMode. TradeDetail(Parcel) must call the matching
	 * reader in the same sequence, because reading a double where an int was written misaligns
	 * every later field.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeString(this.GoodsNO);
		dest.writeString(this.GoodsName);
		dest.writeDouble(this.OriginalPrice);
		dest.writeDouble(this.UnitPrice);
		dest.writeString(this.ValuationModel);
		dest.writeDouble(this.Weight);
		dest.writeInt(this.GoodsNumbers);
		dest.writeDouble(this.DetailMoney);
		dest.writeDouble(this.FeeMoney);
		dest.writeString(this.CommName);
		dest.writeString(this.tradeNumber);
		dest.writeString(this.tradeTime);
		dest.writeInt(this.weightMode);
		dest.writeDouble(this.realFeeMoney);
		dest.writeString(this.batchNo);
		dest.writeDouble(this.removeWeight);
		dest.writeString(this.shipper);
		dest.writeString(this.shipperID);
	}

	/**
	 * Field initializers run before this body, so defaults such as ValuationModel "2" are set
	 * briefly and then replaced by the parcel values.
	 */
	protected TradeDetail(Parcel in)
	{
		this.GoodsNO = in.readString();
		this.GoodsName = in.readString();
		this.OriginalPrice = in.readDouble();
		this.UnitPrice = in.readDouble();
		this.ValuationModel = in.readString();
		this.Weight = in.readDouble();
		this.GoodsNumbers = in.readInt();
		this.DetailMoney = in.readDouble();
		this.FeeMoney = in.readDouble();
		this.CommName = in.readString();
		this.tradeNumber = in.readString();
		this.tradeTime = in.readString();
		this.weightMode = in.readInt();
		this.realFeeMoney = in.readDouble();
		this.batchNo = in.readString();
		this.removeWeight = in.readDouble();
		this.shipper = in.readString();
		this.shipperID = in.readString();
	}

	/**
	 * Platform factory: createFromParcel calls the protected constructor, and newArray returns an
	 * array of nulls.
	 */
	public static final Creator<TradeDetail> CREATOR = new Creator<TradeDetail>()
	{
		@Override
		public TradeDetail createFromParcel(Parcel source)
		{
			return new TradeDetail(source);
		}

		@Override
		public TradeDetail[] newArray(int size)
		{
			return new TradeDetail[size];
		}
	};
}
