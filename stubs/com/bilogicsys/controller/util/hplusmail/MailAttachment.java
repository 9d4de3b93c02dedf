// Stand-in for the outside mail library's attachment class
// com.bilogicsys.controller.util.hplusmail.MailAttachment: the project only passes it around.
package com.bilogicsys.controller.util.hplusmail;

public class MailAttachment
{
}
