/*
 * Parses a condition string into the JDOM where tree that BaseSQLWhereMaker renders, from either
 * XML or a small text syntax. Text such as "a=1 && (b>2 || c~=x)" is read one character at a time
 * by a state machine. It fills item elements with name, opear, value and link, and nests them
 * under folder elements for parentheses.
 */
package com.bramefen.db.sql;

import com.bramefen.xml.XMLDom;

import java.io.IOException;
import java.io.StringReader;

import org.jdom.Element;

public class SQLCndFormat
{

	public static Element getEmt(String cnd,int cndlx)
	{
		// A null or blank condition yields an empty where element; cndlx 0 selects XML, and any
		// other value selects the text syntax.
		if(cnd==null || cnd.trim().length()==0)
		 return new Element("where");
		if(cndlx==0)
		 return XMLtoEmt(cnd);
		else
		 return TxttoEmt(cnd);

	}


	public static Element XMLtoEmt(String cnd)
	{
		XMLDom xmldom = new XMLDom(cnd);
		Element root = xmldom.getRoot();
		// Only the where child of the document's root is returned; JDOM's getChild gives null when
		// there is none.
		return root.getChild("where");
	}





	private static void print(Element newitem)
	{
		System.out.println(
		 newitem.getAttributeValue("link")
		 +newitem.getAttributeValue("name")
		 +newitem.getAttributeValue("opear")
		 +newitem.getAttributeValue("value")
		);

	}

		public static Element TxttoEmt(String cnd)
		{
		//状态1：读取字段名和操作符；状态3：读取值；状态0：等待连接符（&& 或 ||）
					int state=1;
					// pnode is the element that receives new items. It moves into a new folder at
					// '(' and back to its parent at ')'; folder and item are blank templates
					// cloned for each node.
					Element where=new Element("where");
					Element pnode=where;
					Element folder=new Element("folder");
					Element item=new Element("item");
					StringBuffer s = new StringBuffer("");
					int i = 0;
				//读取	
					StringReader in=new StringReader(cnd);
					Element newitem=(Element)item.clone();
					try {
					while ((i = in.read()) != -1)
					{
						char c = (char) i;
						switch (c)
						{
							//空格
							case ' ' :
							case '\t':
							case '\n':
								// Whitespace ends a value and moves to state 0. In other states it
								// is dropped, so names lose inner spaces and values cannot contain
								// any.
								if (state == 3){
									newitem.setAttribute("value",s.toString().trim());
									pnode.addContent(newitem);
							
									newitem=(Element)item.clone();
									s.setLength(0);
									state = 0;
								}
								break;
							case '(':
								if (state == 1)
								{
									// Only a '(' before any name text opens a group; inside a name
									// it is kept as an ordinary character.
									if(s.toString().trim().length()==0){
										Element newfolder=(Element)folder.clone();
										// The folder takes the link read before '(', if any, so
										// that it joins its siblings with that word.
										if(newitem.getAttributeValue("link")!=null)
											newfolder.setAttribute("link",newitem.getAttributeValue("link"));
										pnode.addContent(newfolder);
										pnode=newfolder;
									}
									else{
										s.append(c);
									}
								}
								else
									s.append(c);
								break;
							case ')':
								if (state == 3)
								{

									newitem.setAttribute("value",s.toString().trim());
									print(newitem);
									pnode.addContent(newitem);


									newitem=(Element)item.clone();
									s.setLength(0);
									state = 0;
									// ')' stores the current item and climbs one level, so a group
									// must close right after a value, as in "(a=1 || b=2)".
									pnode=pnode.getParent();
								}
								else
									s.append(c);
								break;
							
							case '=':
							case '<':
							case '>':
							case '~':
							case '*':
							if (state == 1)
								{
									StringBuffer stemp=new StringBuffer();
									stemp.append(c);
									// Operators are one or two characters long. The next character
									// is read ahead; if it is '=', '>' or '*' it joins the
									// operator, as in ">=", "<>" or "=*". Otherwise it starts the
									// value, so "a>5" gives name a, opear ">" and value 5.
									char c1 = (char) in.read();
									switch (c1)
									{
										case '=':
										case '>':
										case '*':
											stemp.append(c1);
											//赋值
											newitem.setAttribute("name",s.toString().trim());
											newitem.setAttribute("opear",stemp.toString());
											s.setLength(0);
											state = 3;

											break;
										default :
											//赋值
											newitem.setAttribute("name",s.toString().trim());
											newitem.setAttribute("opear",stemp.toString());
											s.setLength(0);
											s.append(c1);
											state = 3;
										
											break;
									}
								}
								else
									s.append(c);
								break;
							case '|':

								// A link is a doubled '|' or '&' read in state 0. A value ends
								// only at whitespace, ')' or the end of input, so "a=1&&b=2" reads
								// as the single value "1&&b=2".
								if (state == 0)
								{
									char c1 = (char) in.read();
									if (c1 == '|')
									{
										newitem.setAttribute("link","OR");
										s.setLength(0);
										state = 1;
									}
									else
									{
										s.append("|");
										s.append(c1);
									}
								}
								else
									s.append(c);
								break;
							case '&':

								if (state == 0)
								{
									char c1 = (char) in.read();
									if (c1 == '&')
									{
										newitem.setAttribute("link","AND");
										s.setLength(0);
										state = 1;
									}
									else
									{
										s.append("&");
										s.append(c1);
									}
								}
								else
									s.append(c);
								break;
							default :
								s.append(c);
						}
					}
					} catch (IOException e) {
						throw new RuntimeException(e);
					}
					// A value still open at the end of input is stored as the last item.
					if (state == 3){
							newitem.setAttribute("value",s.toString().trim());
							pnode.addContent(newitem);
					}
			return where;
		}


}
