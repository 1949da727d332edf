/*
 * Carries one sale line as a plain mutable bean: transaction and settlement identifiers, the
 * trading area, the Book* and Buyer* account fields, goods, batch and shipper details, and the
 * price, weight and money figures. Every getter returns its field and every setter assigns it,
 * with no checks and no derived values. DetailMoney is therefore whatever was set, not a product
 * of UnitPrice and Weight. Unset String fields read as null and unset doubles as 0.0.
 */
package com.mivinia.merchantdevice.bean;

public class SellDetail
{
	/**
	 * Held as a binary double, so an amount like 0.1 is only approximated. Totals built from many
	 * details can drift slightly and should be rounded before they are shown or compared.
	 */
	private double DetailMoney;

	private String TranNO;// 销售流水号

	private String ElectNO;

	private String SettType;

	private String SettStatus;

	private String TranArea;

	private String TranAreaID;

	private String TranTime;

	private String BookAccountID;

	private String BookCardNO;

	private String BookName;

	private String BookFID;

	private String BuyerAccountID;

	private String BuyerName;

	private String BuyerCardNO;

	private String GoodsNO;

	private String GoodsName;

	private String BatchNO;

	/**
	 * OriginalPrice and UnitPrice are independent fields and nothing here ties one to the other,
	 * so a caller that changes one must update the other itself.
	 */
	private double OriginalPrice;

	private double UnitPrice;

	private String ValuationModel;// 计价方式

	/**
	 * Reads as 0.0 until set, which callers cannot tell apart from a real zero weight.
	 */
	private double Weight;

	/**
	 * A String here, whereas TradeDetail keeps GoodsNumbers as an int. Moving a value from this
	 * bean to that one needs parsing, and Integer.parseInt throws NumberFormatException for null,
	 * empty or non-numeric text.
	 */
	private String GoodsNumbers;

	private String ShipperID;

	private String ShipperName;

	public String getTranNO()
	{
		return TranNO;
	}

	public void setTranNO(String tranNO)
	{
		TranNO = tranNO;
	}

	public String getElectNO()
	{
		return ElectNO;
	}

	public void setElectNO(String electNO)
	{
		ElectNO = electNO;
	}

	public String getSettType()
	{
		return SettType;
	}

	public void setSettType(String settType)
	{
		SettType = settType;
	}

	public String getSettStatus()
	{
		return SettStatus;
	}

	public void setSettStatus(String settStatus)
	{
		SettStatus = settStatus;
	}

	public String getTranArea()
	{
		return TranArea;
	}

	public void setTranArea(String tranArea)
	{
		TranArea = tranArea;
	}

	public String getTranAreaID()
	{
		return TranAreaID;
	}

	public void setTranAreaID(String tranAreaID)
	{
		TranAreaID = tranAreaID;
	}

	public String getTranTime()
	{
		return TranTime;
	}

	public void setTranTime(String tranTime)
	{
		TranTime = tranTime;
	}

	public String getBookAccountID()
	{
		return BookAccountID;
	}

	public void setBookAccountID(String bookAccountID)
	{
		BookAccountID = bookAccountID;
	}

	public String getBookCardNO()
	{
		return BookCardNO;
	}

	public void setBookCardNO(String bookCardNO)
	{
		BookCardNO = bookCardNO;
	}

	public String getBookName()
	{
		return BookName;
	}

	public void setBookName(String bookName)
	{
		BookName = bookName;
	}

	public String getBuyerAccountID()
	{
		return BuyerAccountID;
	}

	public void setBuyerAccountID(String buyerAccountID)
	{
		BuyerAccountID = buyerAccountID;
	}

	public String getBuyerName()
	{
		return BuyerName;
	}

	public void setBuyerName(String buyerName)
	{
		BuyerName = buyerName;
	}

	public String getBuyerCardNO()
	{
		return BuyerCardNO;
	}

	public void setBuyerCardNO(String buyerCardNO)
	{
		BuyerCardNO = buyerCardNO;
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

	public String getBatchNO()
	{
		return BatchNO;
	}

	public void setBatchNO(String batchNO)
	{
		BatchNO = batchNO;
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

	public String getGoodsNumbers()
	{
		return GoodsNumbers;
	}

	public void setGoodsNumbers(String goodsNumbers)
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

	public String getShipperID()
	{
		return ShipperID;
	}

	public void setShipperID(String shipperID)
	{
		ShipperID = shipperID;
	}

	public String getShipperName()
	{
		return ShipperName;
	}

	public void setShipperName(String shipperName)
	{
		ShipperName = shipperName;
	}

	public String getBookFID()
	{
		return BookFID;
	}

	public void setBookFID(String bookFID)
	{
		BookFID = bookFID;
	}

}
