/*
 * Represents one trade transaction that LitePal can store as a table row through its DataSupport
 * parent, and that Android can pass between components as a Parcelable. It holds transaction,
 * area, time and account identifiers, buyer details, money amounts kept as text, a return request
 * number, a failure flag with its error message, and the buyer balance recorded with this trade.
 * writeToParcel and the Parcel constructor carry sixteen values in one fixed order.
 */
package com.mivinia.merchantdevice.bean;

import android.os.Parcel;
import android.os.Parcelable;

import org.litepal.annotation.Column;
import org.litepal.crud.DataSupport;

/**
 * 说明：交易信息
 */
public class Trade extends DataSupport implements Parcelable
{
	private String TranNO;

	private String TranArea;

	private String TranTime;

	private String ElectNO;

	private String BookAccountID;

	private String BookCardNO;

	private String BuyerAccountID;

	private String BuyerCardNO;

	private String BuyerName;

	/**
	 * The amount is kept as a String, so sums need parsing first, and parsing fails with
	 * NumberFormatException on empty or non-numeric text.
	 */
	private String TranMOney;

	private String SettType;

	private String MarkMoney;

	private String RetReqNO;

	/**
	 * Defaults to false. Its accessors are isFailure() and setFailure(), following the boolean
	 * getter naming pattern.
	 */
	private boolean isFailure;

	@Column
	private String errorMsg;

	private String buyerBalance;// 当前数据对应的买家余额

	public String getTranNO()
	{
		return TranNO;
	}

	public void setTranNO(String tranNO)
	{
		TranNO = tranNO;
	}

	public String getTranArea()
	{
		return TranArea;
	}

	public void setTranArea(String tranArea)
	{
		TranArea = tranArea;
	}

	public String getTranTime()
	{
		return TranTime;
	}

	public void setTranTime(String tranTime)
	{
		TranTime = tranTime;
	}

	public String getElectNO()
	{
		return ElectNO;
	}

	public void setElectNO(String electNO)
	{
		ElectNO = electNO;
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

	public String getBuyerAccountID()
	{
		return BuyerAccountID;
	}

	public void setBuyerAccountID(String buyerAccountID)
	{
		BuyerAccountID = buyerAccountID;
	}

	public String getBuyerCardNO()
	{
		return BuyerCardNO;
	}

	public void setBuyerCardNO(String buyerCardNO)
	{
		BuyerCardNO = buyerCardNO;
	}

	public String getBuyerName()
	{
		return BuyerName;
	}

	public void setBuyerName(String buyerName)
	{
		BuyerName = buyerName;
	}

	public String getTranMOney()
	{
		return TranMOney;
	}

	public void setTranMOney(String tranMOney)
	{
		TranMOney = tranMOney;
	}

	public String getSettType()
	{
		return SettType;
	}

	public void setSettType(String settType)
	{
		SettType = settType;
	}

	public String getMarkMoney()
	{
		return MarkMoney;
	}

	public void setMarkMoney(String markMoney)
	{
		MarkMoney = markMoney;
	}

	public String getRetReqNO()
	{
		return RetReqNO;
	}

	public void setRetReqNO(String retReqNO)
	{
		RetReqNO = retReqNO;
	}

	public boolean isFailure()
	{
		return isFailure;
	}

	public void setFailure(boolean failure)
	{
		isFailure = failure;
	}

	public String getErrorMsg()
	{
		return errorMsg;
	}

	public void setErrorMsg(String errorMsg)
	{
		this.errorMsg = errorMsg;
	}

	public String getBuyerBalance() {
		return buyerBalance;
	}

	public void setBuyerBalance(String buyerBalance) {
		this.buyerBalance = buyerBalance;
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	/**
	 * Only the fields declared in Trade are written, so nothing held by the DataSupport superclass
	 * travels with the parcel. The write order must match Trade(Parcel) exactly.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeString(this.TranNO);
		dest.writeString(this.TranArea);
		dest.writeString(this.TranTime);
		dest.writeString(this.ElectNO);
		dest.writeString(this.BookAccountID);
		dest.writeString(this.BookCardNO);
		dest.writeString(this.BuyerAccountID);
		dest.writeString(this.BuyerCardNO);
		dest.writeString(this.BuyerName);
		dest.writeString(this.TranMOney);
		dest.writeString(this.SettType);
		dest.writeString(this.MarkMoney);
		dest.writeString(this.RetReqNO);
		// The flag goes out as a byte, 1 for true and 0 for false, and the reader treats any
		// nonzero byte as true.
		dest.writeByte(this.isFailure ? (byte) 1 : (byte) 0);
		dest.writeString(this.errorMsg);
		dest.writeString(this.buyerBalance);
	}

	public Trade()
	{
	}

	protected Trade(Parcel in)
	{
		this.TranNO = in.readString();
		this.TranArea = in.readString();
		this.TranTime = in.readString();
		this.ElectNO = in.readString();
		this.BookAccountID = in.readString();
		this.BookCardNO = in.readString();
		this.BuyerAccountID = in.readString();
		this.BuyerCardNO = in.readString();
		this.BuyerName = in.readString();
		this.TranMOney = in.readString();
		this.SettType = in.readString();
		this.MarkMoney = in.readString();
		this.RetReqNO = in.readString();
		this.isFailure = in.readByte() != 0;
		this.errorMsg = in.readString();
		// buyerBalance is read last because it was written last. A new field belongs at matching
		// positions in both methods.
		this.buyerBalance=in.readString();
	}

	public static final Creator<Trade> CREATOR = new Creator<Trade>()
	{
		@Override
		public Trade createFromParcel(Parcel source)
		{
			return new Trade(source);
		}

		@Override
		public Trade[] newArray(int size)
		{
			return new Trade[size];
		}
	};
}
