/*
 * Page result with no members of its own beyond PageBaseBean.
 */
package com.valnonix.app.bean.page;

import com.valnonix.app.bean.PageBaseBean;

public class StartAdPage extends PageBaseBean {

}
