// Stand-in for the outside mail library's data-access interface
// com.bilogicsys.controller.util.hplusmail.dao.MailDAO (hplus.HBZMailInterCountryDAO implements it):
// nothing calls a member through it yet, so it declares none.
package com.bilogicsys.controller.util.hplusmail.dao;

public interface MailDAO {
}
