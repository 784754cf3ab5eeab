/*
 * Serializable bean for one tip article: a lottery name, a title, the asset URL of its HTML page
 * and an icon resource id, with getters and setters that store values unchanged. JqglFragment
 * passes one to JqGlDetailActivity when its row is tapped.
 */
package co.telnofen.bxsdkdemo.fucp;

import java.io.Serializable;

public class JqGlMod implements Serializable {
	String title;
	String htmlurl;
	int imgid;
	String cpname;

	public void setCpname(String cpname) {
		this.cpname = cpname;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setHtmlurl(String htmlurl) {
		this.htmlurl = htmlurl;
	}

	public void setImgid(int imgid) {
		this.imgid = imgid;
	}

	public String getCpname() {
		return cpname;
	}

	public String getTitle() {
		return title;
	}

	public String getHtmlurl() {
		return htmlurl;
	}

	public int getImgid() {
		return imgid;
	}
}
